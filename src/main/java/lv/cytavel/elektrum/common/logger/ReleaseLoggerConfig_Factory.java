package lv.cytavel.elektrum.common.logger;

import dagger.internal.Factory;

/**
 * A Dagger factory for ReleaseLoggerConfig instances.
 */
public final class ReleaseLoggerConfig_Factory implements Factory<ReleaseLoggerConfig> {
    /**
     * Returns a new instance injected from the Dagger constructor.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    @Override
    public ReleaseLoggerConfig get() {
        // Every call builds a fresh ReleaseLoggerConfig; the factory keeps no instance between
        // calls.
        return newInstance();
    }

    /**
     * Returns a Dagger factory for ReleaseLoggerConfig instances.
     *
     * @return A Dagger factory for ReleaseLoggerConfig instances.
     */
    public static ReleaseLoggerConfig_Factory create() {
        // The factory holds no state, so every create() call returns the same shared factory.
        return ReleaseLoggerConfig_Factory.InstanceHolder.INSTANCE;
    }

    /**
     * Creates a new instance injected from the Dagger constructor.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    public static ReleaseLoggerConfig newInstance() {
        return new ReleaseLoggerConfig();
    }

    /**
     * A holder of the ReleaseLoggerConfig Dagger factory instance.
     */
    private static final class InstanceHolder {
        /**
         * A holder class defers building the instance until INSTANCE is first read. Class
         * initialization runs only once, even when several threads read it at once.
         */
        private static final ReleaseLoggerConfig_Factory INSTANCE = new ReleaseLoggerConfig_Factory();
    }

}
