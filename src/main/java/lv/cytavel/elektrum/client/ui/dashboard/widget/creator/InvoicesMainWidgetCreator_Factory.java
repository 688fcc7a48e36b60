/*
 * Builds InvoicesMainWidgetCreator objects from a ContractBillStatesSource and a
 * WidgetCreatorHelperImpl. create() or the constructor stores the providers, and get() resolves
 * both and hands them to newInstance. Its dependency list matches
 * InvoicesSecondaryWidgetCreator_Factory exactly.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource;

public final class InvoicesMainWidgetCreator_Factory implements Factory<InvoicesMainWidgetCreator> {
    private final Provider<ContractBillStatesSource> contractBillStatesSourceProvider;

    private final Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider;

    public InvoicesMainWidgetCreator_Factory(
            Provider<ContractBillStatesSource> contractBillStatesSourceProvider,
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        this.contractBillStatesSourceProvider = contractBillStatesSourceProvider;
        this.widgetCreatorHelperProvider = widgetCreatorHelperProvider;
    }

    /**
     * Returns a distinct creator on each call. The bill states provider runs before the helper
     * provider.
     */
    @Override
    public InvoicesMainWidgetCreator get() {
        return newInstance(
                contractBillStatesSourceProvider.get(),
                widgetCreatorHelperProvider.get());
    }

    public static InvoicesMainWidgetCreator_Factory create(
            Provider<ContractBillStatesSource> contractBillStatesSourceProvider,
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        return new InvoicesMainWidgetCreator_Factory(contractBillStatesSourceProvider,
                widgetCreatorHelperProvider);
    }

    /**
     * Builds the creator from dependencies already resolved. Nothing is cached, so two calls give
     * two creators.
     */
    public static InvoicesMainWidgetCreator newInstance(
            ContractBillStatesSource contractBillStatesSource,
            WidgetCreatorHelperImpl widgetCreatorHelper) {
        return new InvoicesMainWidgetCreator(contractBillStatesSource, widgetCreatorHelper);
    }
}
