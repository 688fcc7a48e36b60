/*
 * Supplies EqualisedWidgetCreator objects to the Dagger graph, each built from the Features value
 * that the stored provider yields when get() runs.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;

public final class EqualisedWidgetCreator_Factory implements Factory<EqualisedWidgetCreator> {
    private final Provider<Features> featuresProvider;

    public EqualisedWidgetCreator_Factory(Provider<Features> featuresProvider) {
        this.featuresProvider = featuresProvider;
    }

    /**
     * Builds a new creator on each call. Whether creators share one Features object depends on how
     * its provider is bound.
     */
    @Override
    public EqualisedWidgetCreator get() {
        return newInstance(featuresProvider.get());
    }

    public static EqualisedWidgetCreator_Factory create(Provider<Features> featuresProvider) {
        return new EqualisedWidgetCreator_Factory(featuresProvider);
    }

    public static EqualisedWidgetCreator newInstance(Features features) {
        return new EqualisedWidgetCreator(features);
    }
}
