package lv.cytavel.elektrum.common.logger;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.device.Device;

/**
 * A Dagger factory for ErrorLoggerImpl instances.
 */
public final class ErrorLoggerImpl_Factory implements Factory<ErrorLoggerImpl> {
    /**
     * The Context provider.
     */
    private final Provider<Context> ctxProvider;

    /**
     * The Device provider.
     */
    private final Provider<Device> deviceProvider;

    /**
     * Constructs a new Dagger factory for ErrorLoggerImpl instances.
     *
     * @param ctxProvider     The Context provider.
     * @param deviceProvider  The Device provider.
     */
    public ErrorLoggerImpl_Factory(Provider<Context> ctxProvider,
                                   Provider<Device> deviceProvider) {
        // Storing the providers defers creation of Context and Device until the first get().
        this.ctxProvider = ctxProvider;
        this.deviceProvider = deviceProvider;
    }

    /**
     * Returns a new instance injected from the Dagger constructor.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    @Override
    public ErrorLoggerImpl get() {
        // Each call resolves Context, then Device. A Device provider returning a new object would
        // give each ErrorLoggerImpl its own Device.
        return newInstance(
            ctxProvider.get(),
            deviceProvider.get()
        );
    }

    /**
     * Creates a new Dagger factory for ErrorLoggerImpl instances.
     *
     * @param ctxProvider     The Context provider.
     * @param deviceProvider  The Device provider.
     *
     * @return A new Dagger factory for ErrorLoggerImpl instances.
     */
    public static ErrorLoggerImpl_Factory create(Provider<Context> ctxProvider,
                                                 Provider<Device> deviceProvider) {
        // This allocates a new factory on every call; unlike the stateless factories, nothing is
        // cached here.
        return new ErrorLoggerImpl_Factory(ctxProvider, deviceProvider);
    }

    /**
     * Creates a new instance injected from the Dagger constructor.
     *
     * @param ctx    The Context instance.
     * @param device The Device instance.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    public static ErrorLoggerImpl newInstance(Context ctx, Device device) {
        // This is the only constructor call for ErrorLoggerImpl in this factory. A direct call
        // skips the providers entirely.
        return new ErrorLoggerImpl(ctx, device);
    }

}
