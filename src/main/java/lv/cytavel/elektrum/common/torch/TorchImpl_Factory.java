package lv.cytavel.elektrum.common.torch;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

/**
 * A Dagger factory for TorchImpl instances.
 */
public final class TorchImpl_Factory implements Factory<TorchImpl> {
    /**
     * The Context provider.
     */
    private final Provider<Context> ctxProvider;

    /**
     * The CameraManager provider.
     */
    private final Provider<CameraManager> cameraManagerProvider;

    /**
     * The Logger provider.
     */
    private final Provider<Logger> loggerProvider;

    /**
     * Constructs a new Dagger factory for TorchImpl instances.
     *
     * @param ctxProvider           The Context provider.
     * @param cameraManagerProvider The CameraManager provider.
     * @param loggerProvider        The Logger provider.
     */
    public TorchImpl_Factory(Provider<Context> ctxProvider,
                             Provider<CameraManager> cameraManagerProvider,
                             Provider<Logger> loggerProvider) {
        // The three providers are kept unresolved, so the CameraManager is not obtained until
        // get() runs.
        this.ctxProvider = ctxProvider;
        this.cameraManagerProvider = cameraManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Returns a new TorchImpl built from freshly resolved dependencies on every call.
     */
    @Override
    public TorchImpl get() {
        // The providers are asked in the order Context, CameraManager, Logger, which is the order
        // newInstance and the TorchImpl constructor take them.
        return newInstance(
            ctxProvider.get(),
            cameraManagerProvider.get(),
            loggerProvider.get()
        );
    }

    public static TorchImpl_Factory create(Provider<Context> ctxProvider,
                                           Provider<CameraManager> cameraManagerProvider,
                                           Provider<Logger> loggerProvider) {
        // Each call returns a new factory; nothing is cached across calls.
        return new TorchImpl_Factory(ctxProvider, cameraManagerProvider, loggerProvider);
    }

    public static TorchImpl newInstance(Context ctx,
                                        CameraManager cameraManager,
                                        Logger logger) {
        // A direct call bypasses the providers and any scoping they apply.
        return new TorchImpl(ctx, cameraManager, logger);
    }

}
