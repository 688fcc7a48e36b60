/*
 * Builds UserTypeTypeAdapter objects for Dagger. create keeps the Logger provider. Each get()
 * takes a Logger from the provider and newInstance wraps it in a new adapter, so adapters are
 * never shared.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class UserTypeTypeAdapter_Factory implements Factory<UserTypeTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public UserTypeTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserTypeTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static UserTypeTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new UserTypeTypeAdapter_Factory(loggerProvider);
  }

  public static UserTypeTypeAdapter newInstance(Logger logger) {
    return new UserTypeTypeAdapter(logger);
  }
}
