/*
 * Builds GasSecondaryWidgetCreator objects from a ContractReadingStatesSource, an
 * ApiTranslationsSource and a WidgetCreatorHelperImpl. These are the same three dependency types
 * that GasMainWidgetCreator_Factory takes besides its creator map, but all three are resolved
 * eagerly here. The constructor and create() only keep the providers. get() calls each provider in
 * turn and passes the values to newInstance.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource;

public final class GasSecondaryWidgetCreator_Factory implements Factory<GasSecondaryWidgetCreator> {
    private final Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider;

    private final Provider<ApiTranslationsSource> apiTranslationsSourceProvider;

    private final Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider;

    public GasSecondaryWidgetCreator_Factory(
            Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider,
            Provider<ApiTranslationsSource> apiTranslationsSourceProvider,
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        this.contractReadingStatesSourceProvider = contractReadingStatesSourceProvider;
        this.apiTranslationsSourceProvider = apiTranslationsSourceProvider;
        this.widgetCreatorHelperProvider = widgetCreatorHelperProvider;
    }

    /**
     * Builds a new creator on each call. The reading states provider is asked first, then the
     * translations provider, then the helper provider.
     */
    @Override
    public GasSecondaryWidgetCreator get() {
        return newInstance(contractReadingStatesSourceProvider.get(),
                apiTranslationsSourceProvider.get(), widgetCreatorHelperProvider.get());
    }

    public static GasSecondaryWidgetCreator_Factory create(
            Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider,
            Provider<ApiTranslationsSource> apiTranslationsSourceProvider,
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        return new GasSecondaryWidgetCreator_Factory(contractReadingStatesSourceProvider,
                apiTranslationsSourceProvider, widgetCreatorHelperProvider);
    }

    /**
     * Direct construction path that skips the providers, for wiring code or tests that already
     * hold the three dependencies.
     */
    public static GasSecondaryWidgetCreator newInstance(
            ContractReadingStatesSource contractReadingStatesSource,
            ApiTranslationsSource apiTranslationsSource,
            WidgetCreatorHelperImpl widgetCreatorHelper) {
        return new GasSecondaryWidgetCreator(contractReadingStatesSource, apiTranslationsSource,
                widgetCreatorHelper);
    }
}
