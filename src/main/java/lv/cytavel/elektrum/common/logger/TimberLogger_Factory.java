package lv.cytavel.elektrum.common.logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger factory for TimberLogger instances.
 */
public final class TimberLogger_Factory implements Factory<TimberLogger> {
    /**
     * The LoggerConfig provider.
     */
    private final Provider<LoggerConfig> loggerConfigProvider;

    /**
     * The ErrorLogger provider.
     */
    private final Provider<ErrorLogger> errorLoggerProvider;

    /**
     * Constructs a new Dagger factory for TimberLogger instances.
     *
     * @param loggerConfigProvider The LoggerConfig provider.
     * @param errorLoggerProvider  The ErrorLogger provider.
     */
    public TimberLogger_Factory(Provider<LoggerConfig> loggerConfigProvider,
                                Provider<ErrorLogger> errorLoggerProvider) {
        // Neither provider is resolved here, so LoggerConfig and ErrorLogger are only built when
        // get() runs.
        this.loggerConfigProvider = loggerConfigProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    /**
     * Returns a new instance injected from the Dagger constructor.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    @Override
    public TimberLogger get() {
        // LoggerConfig is resolved before ErrorLogger on every call. Any side effects of building
        // them therefore happen in that order, once per TimberLogger unless the providers are
        // scoped.
        return newInstance(
            loggerConfigProvider.get(),
            errorLoggerProvider.get()
        );
    }

    /**
     * Creates a new Dagger factory for TimberLogger instances.
     *
     * @param loggerConfigProvider The LoggerConfig provider.
     * @param errorLoggerProvider  The ErrorLogger provider.
     *
     * @return A new Dagger factory for TimberLogger instances.
     */
    public static TimberLogger_Factory create(Provider<LoggerConfig> loggerConfigProvider,
                                              Provider<ErrorLogger> errorLoggerProvider) {
        // A new factory is returned per call around the given providers.
        return new TimberLogger_Factory(loggerConfigProvider, errorLoggerProvider);
    }

    /**
     * Creates a new instance injected from the Dagger constructor.
     *
     * @param loggerConfig The LoggerConfig instance.
     * @param errorLogger  The ErrorLogger instance.
     *
     * @return A new instance injected from the Dagger constructor.
     */
    public static TimberLogger newInstance(LoggerConfig loggerConfig, ErrorLogger errorLogger) {
        // This is the only place TimberLogger is constructed, used by get(). A direct call takes
        // the given config and error logger as they are.
        return new TimberLogger(loggerConfig, errorLogger);
    }

}
