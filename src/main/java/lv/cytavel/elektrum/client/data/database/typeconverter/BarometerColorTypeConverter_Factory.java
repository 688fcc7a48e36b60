/*
 * Gives Dagger BarometerColorTypeConverter instances, each constructed with the Logger the stored
 * provider returns.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class BarometerColorTypeConverter_Factory implements Factory<BarometerColorTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public BarometerColorTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call asks the provider again and returns a new converter, so callers do not share one
   * instance through this method.
   */
  @Override
  public BarometerColorTypeConverter get() {
    return newInstance(loggerProvider.get());
  }

  public static BarometerColorTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new BarometerColorTypeConverter_Factory(loggerProvider);
  }

  /**
   * Constructs the converter directly from a supplied Logger, bypassing the provider.
   */
  public static BarometerColorTypeConverter newInstance(Logger logger) {
    return new BarometerColorTypeConverter(logger);
  }
}
