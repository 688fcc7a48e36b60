/*
 * Supplies EstonianVipConsultantWidgetCreator objects built from a ClientManagerSource and a
 * Features value. The constructor and create() only keep the two providers. Both providers are
 * asked for values only inside get(), which passes the results to newInstance in that order.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSource;

public final class EstonianVipConsultantWidgetCreator_Factory implements Factory<EstonianVipConsultantWidgetCreator> {
    private final Provider<ClientManagerSource> clientManagerSourceProvider;

    private final Provider<Features> featuresProvider;

    public EstonianVipConsultantWidgetCreator_Factory(
            Provider<ClientManagerSource> clientManagerSourceProvider,
            Provider<Features> featuresProvider) {
        this.clientManagerSourceProvider = clientManagerSourceProvider;
        this.featuresProvider = featuresProvider;
    }

    /**
     * Builds a new creator on every call rather than caching one. The client manager provider is
     * called before the features provider.
     */
    @Override
    public EstonianVipConsultantWidgetCreator get() {
        return newInstance(clientManagerSourceProvider.get(), featuresProvider.get());
    }

    public static EstonianVipConsultantWidgetCreator_Factory create(
            Provider<ClientManagerSource> clientManagerSourceProvider,
            Provider<Features> featuresProvider) {
        return new EstonianVipConsultantWidgetCreator_Factory(clientManagerSourceProvider, featuresProvider);
    }

    /**
     * Lets wiring code or tests build the creator from dependencies already in hand.
     */
    public static EstonianVipConsultantWidgetCreator newInstance(
            ClientManagerSource clientManagerSource, Features features) {
        return new EstonianVipConsultantWidgetCreator(clientManagerSource, features);
    }
}
