/*
 * Supplies the ErrorLogger binding by obtaining an ErrorLoggerImpl from errorLoggerProvider and
 * passing it to the module's errorLogger(...). The result is null-checked before it is returned.
 * The factory holds only the module and the provider, and it performs the whole lookup again on
 * every get().
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.ErrorLogger;
import lv.cytavel.elektrum.common.logger.ErrorLoggerImpl;

public final class ClientApplicationModule_ErrorLoggerFactory implements Factory<ErrorLogger> {
  private final ClientApplicationModule module;

  private final Provider<ErrorLoggerImpl> errorLoggerProvider;

  public ClientApplicationModule_ErrorLoggerFactory(ClientApplicationModule module,
      Provider<ErrorLoggerImpl> errorLoggerProvider) {
    this.module = module;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public ErrorLogger get() {
    // The implementation is fetched first because the module method takes it as its only input.
    return errorLogger(module, errorLoggerProvider.get());
  }

  public static ClientApplicationModule_ErrorLoggerFactory create(ClientApplicationModule module,
      Provider<ErrorLoggerImpl> errorLoggerProvider) {
    return new ClientApplicationModule_ErrorLoggerFactory(module, errorLoggerProvider);
  }

  public static ErrorLogger errorLogger(ClientApplicationModule instance,
      ErrorLoggerImpl errorLogger) {
    // checkNotNullFromProvides turns a null return from errorLogger(...) into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.errorLogger(errorLogger));
  }
}
