/*
 * Builds GasMainWidgetCreator objects from four providers: a map from Widget.Type to
 * WidgetCreator, a ContractReadingStatesSource, an ApiTranslationsSource and a
 * WidgetCreatorHelperImpl. Unlike the other three, the map is not resolved in get(). It is wrapped
 * with DoubleCheck.lazy and passed on as a Lazy, so the creator receives it unbuilt and decides
 * when to obtain it. get() fetches the other three dependencies eagerly, and all four go to
 * newInstance.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.model.Widget;
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource;

public final class GasMainWidgetCreator_Factory implements Factory<GasMainWidgetCreator> {
    /**
     * Kept as a Provider even though the creator receives a Lazy. The conversion happens anew on
     * each get() call.
     */
    private final Provider<Map<Widget.Type, WidgetCreator>> widgetCreatorsProvider;

    private final Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider;

    private final Provider<ApiTranslationsSource> apiTranslationsSourceProvider;

    private final Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider;

    public GasMainWidgetCreator_Factory(
            Provider<Map<Widget.Type, WidgetCreator>> widgetCreatorsProvider,
            Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider,
            Provider<ApiTranslationsSource> apiTranslationsSourceProvider,
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        this.widgetCreatorsProvider = widgetCreatorsProvider;
        this.contractReadingStatesSourceProvider = contractReadingStatesSourceProvider;
        this.apiTranslationsSourceProvider = apiTranslationsSourceProvider;
        this.widgetCreatorHelperProvider = widgetCreatorHelperProvider;
    }

    /**
     * Each call wraps the map provider in a new DoubleCheck, so every creator has its own cache.
     * The map provider runs at most once per creator, on that creator's first Lazy.get(), and
     * later calls return the same map.
     */
    @Override
    public GasMainWidgetCreator get() {
        return newInstance(
                DoubleCheck.lazy(widgetCreatorsProvider),
                contractReadingStatesSourceProvider.get(),
                apiTranslationsSourceProvider.get(),
                widgetCreatorHelperProvider.get());
    }

    public static GasMainWidgetCreator_Factory create(
            Provider<Map<Widget.Type, WidgetCreator>> widgetCreatorsProvider,
            Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider,
            Provider<ApiTranslationsSource> apiTranslationsSourceProvider,
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        return new GasMainWidgetCreator_Factory(widgetCreatorsProvider,
                contractReadingStatesSourceProvider, apiTranslationsSourceProvider,
                widgetCreatorHelperProvider);
    }

    /**
     * Takes the Lazy directly, so a caller can supply any Lazy map without a Provider.
     */
    public static GasMainWidgetCreator newInstance(
            Lazy<Map<Widget.Type, WidgetCreator>> widgetCreatorsLazy,
            ContractReadingStatesSource contractReadingStatesSource,
            ApiTranslationsSource apiTranslationsSource,
            WidgetCreatorHelperImpl widgetCreatorHelper) {
        return new GasMainWidgetCreator(widgetCreatorsLazy, contractReadingStatesSource,
                apiTranslationsSource, widgetCreatorHelper);
    }
}
