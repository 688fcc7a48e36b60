package lv.cytavel.elektrum.contentprovider;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger factory for DrivePreferencesImpl instances.
 */
public final class DrivePreferencesImpl_Factory implements Factory<DrivePreferencesImpl> {
    /**
     * The SharedPreferences provider.
     */
    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * Constructs a new Dagger factory for DrivePreferencesImpl instances.
     *
     * @param preferencesProvider The SharedPreferences provider.
     */
    public DrivePreferencesImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
        // Only the provider is stored, so the SharedPreferences instance is not resolved when the
        // factory is built.
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Returns a new instance injected from the Dagger constructor.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    @Override
    public DrivePreferencesImpl get() {
        // The provider is asked again on every call. Whether instances share one SharedPreferences
        // object depends on that provider.
        return newInstance(preferencesProvider.get());
    }

    /**
     * Creates a new Dagger factory for DrivePreferencesImpl instances.
     *
     * @param preferencesProvider The SharedPreferences provider.
     *
     * @return A new Dagger factory for DrivePreferencesImpl instances.
     */
    public static DrivePreferencesImpl_Factory create(Provider<SharedPreferences> preferencesProvider) {
        // A new factory is returned per call, even for the same provider.
        return new DrivePreferencesImpl_Factory(preferencesProvider);
    }

    /**
     * Creates a new instance injected from the Dagger constructor.
     *
     * @param preferences The SharedPreferences instance.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    public static DrivePreferencesImpl newInstance(SharedPreferences preferences) {
        // This is the only constructor call for DrivePreferencesImpl here, used by get(). A direct
        // call skips the provider.
        return new DrivePreferencesImpl(preferences);
    }

}
