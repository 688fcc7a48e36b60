/*
 * Builds ActionTypeTypeConverter objects for Dagger, handing each one a Logger taken from the held
 * provider.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class ActionTypeTypeConverter_Factory implements Factory<ActionTypeTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public ActionTypeTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Requests a Logger and creates a fresh converter on every call; nothing is cached in this
   * factory.
   */
  @Override
  public ActionTypeTypeConverter get() {
    return newInstance(loggerProvider.get());
  }

  public static ActionTypeTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new ActionTypeTypeConverter_Factory(loggerProvider);
  }

  /**
   * Builds the converter straight from a Logger the caller already holds, without going through a
   * provider.
   */
  public static ActionTypeTypeConverter newInstance(Logger logger) {
    return new ActionTypeTypeConverter(logger);
  }
}
