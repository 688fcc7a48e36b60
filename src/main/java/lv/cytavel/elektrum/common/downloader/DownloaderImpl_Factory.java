package lv.cytavel.elektrum.common.downloader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.device.Device;

/**
 * A Dagger factory for DownloaderImpl instances.
 */
public final class DownloaderImpl_Factory implements Factory<DownloaderImpl> {
    /**
     * The Context provider.
     */
    private final Provider<Context> ctxProvider;

    /**
     * The Device provider.
     */
    private final Provider<Device> deviceProvider;

    /**
     * Constructs a new Dagger factory for DownloaderImpl instances.
     *
     * @param ctxProvider     The Context provider.
     * @param deviceProvider  The Device provider.
     */
    public DownloaderImpl_Factory(Provider<Context> ctxProvider,
                                  Provider<Device> deviceProvider) {
        // The providers are stored rather than resolved here, so nothing is created until get() is
        // called. Scoping, meaning shared versus fresh instances, is decided by the providers, not
        // by this factory.
        this.ctxProvider = ctxProvider;
        this.deviceProvider = deviceProvider;
    }

    /**
     * Returns a new instance injected from the Dagger constructor.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    @Override
    public DownloaderImpl get() {
        // Both providers are asked again on every call. Context is resolved before Device, in the
        // order the DownloaderImpl constructor takes them.
        return newInstance(
            ctxProvider.get(),
            deviceProvider.get()
        );
    }

    /**
     * Creates a new Dagger factory for DownloaderImpl instances.
     *
     * @param ctxProvider     The Context provider.
     * @param deviceProvider  The Device provider.
     *
     * @return A new Dagger factory for DownloaderImpl instances.
     */
    public static DownloaderImpl_Factory create(Provider<Context> ctxProvider,
                                                Provider<Device> deviceProvider) {
        // Each call wraps the given providers in a new factory; no factory instance is cached
        // here.
        return new DownloaderImpl_Factory(ctxProvider, deviceProvider);
    }

    /**
     * Creates a new instance injected from the Dagger constructor.
     *
     * @param ctx    The Context instance.
     * @param device The Device instance.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    public static DownloaderImpl newInstance(Context ctx, Device device) {
        // A direct call skips the providers, and with them any scoping they would apply.
        return new DownloaderImpl(ctx, device);
    }

}
