/*
 * Creates UserTypeTypeConverter objects for Dagger, each given the Logger that the stored provider
 * returns when get() is called.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class UserTypeTypeConverter_Factory implements Factory<UserTypeTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public UserTypeTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserTypeTypeConverter get() {
    // The Logger is looked up on each call, so the provider's own scoping decides whether
    // converters share one Logger.
    return newInstance(loggerProvider.get());
  }

  public static UserTypeTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new UserTypeTypeConverter_Factory(loggerProvider);
  }

  /**
   * Builds the converter directly from a Logger the caller supplies, without a provider.
   */
  public static UserTypeTypeConverter newInstance(Logger logger) {
    return new UserTypeTypeConverter(logger);
  }
}
