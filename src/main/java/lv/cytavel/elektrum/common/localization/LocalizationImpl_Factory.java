package lv.cytavel.elektrum.common.localization;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;

/**
 * A Dagger factory for LocalizationImpl instances.
 */
public final class LocalizationImpl_Factory implements Factory<LocalizationImpl> {
    /**
     * The Context provider.
     */
    private final Provider<Context> ctxProvider;

    /**
     * The Features provider.
     */
    private final Provider<Features> featuresProvider;

    /**
     * Constructs a new Dagger factory for LocalizationImpl instances.
     *
     * @param ctxProvider      The Context provider.
     * @param featuresProvider The Features provider.
     */
    public LocalizationImpl_Factory(Provider<Context> ctxProvider,
                                    Provider<Features> featuresProvider) {
        // Only references to the providers are kept here, so building this factory resolves
        // neither Context nor Features.
        this.ctxProvider = ctxProvider;
        this.featuresProvider = featuresProvider;
    }

    /**
     * Returns a new instance injected from the Dagger constructor.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    @Override
    public LocalizationImpl get() {
        // Both providers are asked on every call, Context first. Whether a Features instance is
        // reused across calls depends on the Features provider.
        return newInstance(
            ctxProvider.get(),
            featuresProvider.get()
        );
    }

    /**
     * Creates a new Dagger factory for LocalizationImpl instances.
     *
     * @param ctxProvider      The Context provider.
     * @param featuresProvider The Features provider.
     *
     * @return A new Dagger factory for LocalizationImpl instances.
     */
    public static LocalizationImpl_Factory create(Provider<Context> ctxProvider,
                                                  Provider<Features> featuresProvider) {
        // A new factory is returned per call; factories built from the same providers are still
        // distinct objects.
        return new LocalizationImpl_Factory(ctxProvider, featuresProvider);
    }

    /**
     * Creates a new instance injected from the Dagger constructor.
     *
     * @param ctx      The Context instance.
     * @param features The Features instance.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    public static LocalizationImpl newInstance(Context ctx, Features features) {
        // This is the only place LocalizationImpl is constructed, used by get(). A direct call
        // bypasses any scoping the providers would add.
        return new LocalizationImpl(ctx, features);
    }

}
