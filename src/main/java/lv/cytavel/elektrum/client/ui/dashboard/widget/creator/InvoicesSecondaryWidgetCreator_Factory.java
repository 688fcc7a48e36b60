/*
 * Builds InvoicesSecondaryWidgetCreator objects from a ContractBillStatesSource and a
 * WidgetCreatorHelperImpl. Both come from stored providers each time get() is called and are
 * passed to newInstance.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource;

public final class InvoicesSecondaryWidgetCreator_Factory implements
        Factory<InvoicesSecondaryWidgetCreator> {
    /**
     * Read only inside get(), so the provider's own binding decides whether creators share one
     * bill states source.
     */
    private final Provider<ContractBillStatesSource> contractBillStatesSourceProvider;

    private final Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider;

    public InvoicesSecondaryWidgetCreator_Factory(
            Provider<ContractBillStatesSource> contractBillStatesSourceProvider,
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        this.contractBillStatesSourceProvider = contractBillStatesSourceProvider;
        this.widgetCreatorHelperProvider = widgetCreatorHelperProvider;
    }

    /**
     * No caching: each call queries both providers, bill states first, and then constructs a new
     * creator.
     */
    @Override
    public InvoicesSecondaryWidgetCreator get() {
        return newInstance(
                contractBillStatesSourceProvider.get(),
                widgetCreatorHelperProvider.get());
    }

    public static InvoicesSecondaryWidgetCreator_Factory create(
            Provider<ContractBillStatesSource> contractBillStatesSourceProvider,
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        return new InvoicesSecondaryWidgetCreator_Factory(contractBillStatesSourceProvider,
                widgetCreatorHelperProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies.
     */
    public static InvoicesSecondaryWidgetCreator newInstance(
            ContractBillStatesSource contractBillStatesSource,
            WidgetCreatorHelperImpl widgetCreatorHelper) {
        return new InvoicesSecondaryWidgetCreator(contractBillStatesSource, widgetCreatorHelper);
    }
}
