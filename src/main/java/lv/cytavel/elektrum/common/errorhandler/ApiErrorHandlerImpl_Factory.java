package lv.cytavel.elektrum.common.errorhandler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

/**
 * A Dagger factory for ApiErrorHandlerImpl instances.
 */
public final class ApiErrorHandlerImpl_Factory implements Factory<ApiErrorHandlerImpl> {
    /**
     * The Context provider.
     */
    private final Provider<Context> ctxProvider;

    /**
     * The Logger provider.
     */
    private final Provider<Logger> loggerProvider;

    /**
     * Constructs a new Dagger factory for ApiErrorHandlerImpl instances.
     *
     * @param ctxProvider    The Context provider.
     * @param loggerProvider The Logger provider.
     */
    public ApiErrorHandlerImpl_Factory(Provider<Context> ctxProvider,
                                       Provider<Logger> loggerProvider) {
        // The providers are only stored here; Context and Logger are first resolved when get()
        // runs.
        this.ctxProvider = ctxProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Returns a new instance injected from the Dagger constructor.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    @Override
    public ApiErrorHandlerImpl get() {
        // Each call resolves both providers again. Whether the Context and Logger are shared or
        // new each time depends on those providers. The argument order must match newInstance.
        return newInstance(
            ctxProvider.get(),
            loggerProvider.get()
        );
    }

    /**
     * Creates a new Dagger factory for ApiErrorHandlerImpl instances.
     *
     * @param ctxProvider    The Context provider.
     * @param loggerProvider The Logger provider.
     *
     * @return A new Dagger factory for ApiErrorHandlerImpl instances.
     */
    public static ApiErrorHandlerImpl_Factory create(Provider<Context> ctxProvider,
                                                     Provider<Logger> loggerProvider) {
        // Every call returns a new factory around the given providers, so two calls never return
        // the same factory.
        return new ApiErrorHandlerImpl_Factory(ctxProvider, loggerProvider);
    }

    /**
     * Creates a new instance injected from the Dagger constructor.
     *
     * @param ctx    The Context instance.
     * @param logger The Logger instance.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    public static ApiErrorHandlerImpl newInstance(Context ctx, Logger logger) {
        // This is the single place the handler is built, used by get(). Calling it directly passes
        // the instances through with no provider involved.
        return new ApiErrorHandlerImpl(ctx, logger);
    }

}
