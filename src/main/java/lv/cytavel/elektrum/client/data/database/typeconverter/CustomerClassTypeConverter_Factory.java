/*
 * Supplies CustomerClassTypeConverter instances to Dagger, each built on a Logger drawn from the
 * stored provider.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class CustomerClassTypeConverter_Factory implements Factory<CustomerClassTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public CustomerClassTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns a new converter on each call, built from whatever Logger the provider yields at that
   * moment.
   */
  @Override
  public CustomerClassTypeConverter get() {
    return newInstance(loggerProvider.get());
  }

  public static CustomerClassTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new CustomerClassTypeConverter_Factory(loggerProvider);
  }

  /**
   * Direct construction path for callers that already have a Logger in hand.
   */
  public static CustomerClassTypeConverter newInstance(Logger logger) {
    return new CustomerClassTypeConverter(logger);
  }
}
