/*
 * Makes CustomerClassTypeAdapter objects. The constructor and create keep only the logger
 * provider, and get asks it for a logger on every call before building the adapter through
 * newInstance.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class CustomerClassTypeAdapter_Factory implements Factory<CustomerClassTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public CustomerClassTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CustomerClassTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static CustomerClassTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new CustomerClassTypeAdapter_Factory(loggerProvider);
  }

  public static CustomerClassTypeAdapter newInstance(Logger logger) {
    return new CustomerClassTypeAdapter(logger);
  }
}
