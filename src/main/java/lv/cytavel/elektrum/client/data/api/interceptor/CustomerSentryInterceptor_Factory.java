/*
 * Makes CustomerSentryInterceptor objects whose only dependency is the error logger. get asks the
 * provider for a logger each time and passes it to newInstance; create is a static way to build
 * this factory from that provider.
 */
package lv.cytavel.elektrum.client.data.api.interceptor;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.ErrorLogger;

public final class CustomerSentryInterceptor_Factory implements Factory<CustomerSentryInterceptor> {
  private final Provider<ErrorLogger> errorLoggerProvider;

  public CustomerSentryInterceptor_Factory(Provider<ErrorLogger> errorLoggerProvider) {
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public CustomerSentryInterceptor get() {
    return newInstance(errorLoggerProvider.get());
  }

  public static CustomerSentryInterceptor_Factory create(Provider<ErrorLogger> errorLoggerProvider) {
    return new CustomerSentryInterceptor_Factory(errorLoggerProvider);
  }

  public static CustomerSentryInterceptor newInstance(ErrorLogger errorLogger) {
    return new CustomerSentryInterceptor(errorLogger);
  }
}
