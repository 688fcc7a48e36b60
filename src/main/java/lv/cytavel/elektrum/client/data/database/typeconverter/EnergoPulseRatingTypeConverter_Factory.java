/*
 * Creates EnergoPulseRatingTypeConverter objects for Dagger, each receiving a Logger from the
 * provider passed to the constructor.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class EnergoPulseRatingTypeConverter_Factory implements Factory<EnergoPulseRatingTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public EnergoPulseRatingTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calls the provider and builds a separate converter each time, so this factory holds no
   * converter state of its own.
   */
  @Override
  public EnergoPulseRatingTypeConverter get() {
    return newInstance(loggerProvider.get());
  }

  public static EnergoPulseRatingTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new EnergoPulseRatingTypeConverter_Factory(loggerProvider);
  }

  /**
   * Builds the converter from a given Logger, skipping the provider entirely.
   */
  public static EnergoPulseRatingTypeConverter newInstance(Logger logger) {
    return new EnergoPulseRatingTypeConverter(logger);
  }
}
