/*
 * Creates VisibilityTypeConverter objects for Dagger from a stored Logger provider. The provider
 * is not called until get(), and each get() returns a new converter.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class VisibilityTypeConverter_Factory implements Factory<VisibilityTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public VisibilityTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VisibilityTypeConverter get() {
    // Any exception from the Logger provider surfaces here, before a converter exists.
    return newInstance(loggerProvider.get());
  }

  public static VisibilityTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new VisibilityTypeConverter_Factory(loggerProvider);
  }

  /**
   * Static path for building the converter when a Logger is already at hand.
   */
  public static VisibilityTypeConverter newInstance(Logger logger) {
    return new VisibilityTypeConverter(logger);
  }
}
