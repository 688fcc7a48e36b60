/*
 * Supplies the Logger binding from a TimberLogger. get() fetches a TimberLogger from
 * loggerProvider and hands it to the module's logger(...), returning the result only if it is
 * non-null. Code asking for Logger never names TimberLogger directly.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.common.logger.TimberLogger;

public final class ClientApplicationModule_LoggerFactory implements Factory<Logger> {
  private final ClientApplicationModule module;

  private final Provider<TimberLogger> loggerProvider;

  public ClientApplicationModule_LoggerFactory(ClientApplicationModule module,
      Provider<TimberLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Logger get() {
    // The provider is queried on every call, with no caching in this factory.
    return logger(module, loggerProvider.get());
  }

  public static ClientApplicationModule_LoggerFactory create(ClientApplicationModule module,
      Provider<TimberLogger> loggerProvider) {
    return new ClientApplicationModule_LoggerFactory(module, loggerProvider);
  }

  public static Logger logger(ClientApplicationModule instance, TimberLogger logger) {
    // checkNotNullFromProvides throws a NullPointerException if logger(...) returns null.
    return Preconditions.checkNotNullFromProvides(instance.logger(logger));
  }
}
