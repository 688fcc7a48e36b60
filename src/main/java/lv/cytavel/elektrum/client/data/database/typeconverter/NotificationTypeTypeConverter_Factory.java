/*
 * Supplies NotificationTypeTypeConverter instances to Dagger, each given the Logger that the
 * stored provider returns.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class NotificationTypeTypeConverter_Factory implements Factory<NotificationTypeTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public NotificationTypeTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calls the provider every time and builds a separate converter, so nothing is reused across
   * calls here.
   */
  @Override
  public NotificationTypeTypeConverter get() {
    return newInstance(loggerProvider.get());
  }

  public static NotificationTypeTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new NotificationTypeTypeConverter_Factory(loggerProvider);
  }

  /**
   * Constructs the converter directly from a given Logger, without a provider.
   */
  public static NotificationTypeTypeConverter newInstance(Logger logger) {
    return new NotificationTypeTypeConverter(logger);
  }
}
