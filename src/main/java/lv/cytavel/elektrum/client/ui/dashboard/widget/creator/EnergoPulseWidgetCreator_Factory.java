/*
 * Builds EnergoPulseWidgetCreator objects from two providers, one for EnergoPulseSource and one
 * for WidgetCreatorHelperImpl. create() and the constructor only store the providers, so no
 * dependency is resolved yet. Only get() asks both providers for values and hands them to
 * newInstance.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSource;

public final class EnergoPulseWidgetCreator_Factory implements Factory<EnergoPulseWidgetCreator> {
    private final Provider<EnergoPulseSource> energoPulseSourceProvider;

    private final Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider;

    public EnergoPulseWidgetCreator_Factory(
            Provider<EnergoPulseSource> energoPulseSourceProvider,
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        this.energoPulseSourceProvider = energoPulseSourceProvider;
        this.widgetCreatorHelperProvider = widgetCreatorHelperProvider;
    }

    /**
     * Returns a new creator on each call. Java evaluates arguments left to right, so the source
     * provider is queried before the helper provider.
     */
    @Override
    public EnergoPulseWidgetCreator get() {
        return newInstance(energoPulseSourceProvider.get(), widgetCreatorHelperProvider.get());
    }

    public static EnergoPulseWidgetCreator_Factory create(
            Provider<EnergoPulseSource> energoPulseSourceProvider,
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        return new EnergoPulseWidgetCreator_Factory(energoPulseSourceProvider, widgetCreatorHelperProvider);
    }

    /**
     * Builds the creator directly from dependencies already in hand, without going through the
     * providers.
     */
    public static EnergoPulseWidgetCreator newInstance(EnergoPulseSource energoPulseSource,
                                                       WidgetCreatorHelperImpl widgetCreatorHelper) {
        return new EnergoPulseWidgetCreator(energoPulseSource, widgetCreatorHelper);
    }
}
