/*
 * Builds VipConsultantWidgetCreator objects from a ClientManagerSource and a Features value, the
 * same dependency list as EstonianVipConsultantWidgetCreator_Factory. The constructor only stores
 * the providers. get() resolves both and calls newInstance.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSource;

public final class VipConsultantWidgetCreator_Factory implements Factory<VipConsultantWidgetCreator> {
    private final Provider<ClientManagerSource> clientManagerSourceProvider;

    private final Provider<Features> featuresProvider;

    public VipConsultantWidgetCreator_Factory(
            Provider<ClientManagerSource> clientManagerSourceProvider,
            Provider<Features> featuresProvider) {
        this.clientManagerSourceProvider = clientManagerSourceProvider;
        this.featuresProvider = featuresProvider;
    }

    /**
     * Builds a new creator on each call. The client manager provider is invoked before the
     * features provider.
     */
    @Override
    public VipConsultantWidgetCreator get() {
        return newInstance(clientManagerSourceProvider.get(), featuresProvider.get());
    }

    public static VipConsultantWidgetCreator_Factory create(
            Provider<ClientManagerSource> clientManagerSourceProvider,
            Provider<Features> featuresProvider) {
        return new VipConsultantWidgetCreator_Factory(clientManagerSourceProvider, featuresProvider);
    }

    /**
     * Builds the creator directly from resolved dependencies. The two parameters have different
     * types, so swapping them is a compile error.
     */
    public static VipConsultantWidgetCreator newInstance(ClientManagerSource clientManagerSource,
                                                         Features features) {
        return new VipConsultantWidgetCreator(clientManagerSource, features);
    }
}
