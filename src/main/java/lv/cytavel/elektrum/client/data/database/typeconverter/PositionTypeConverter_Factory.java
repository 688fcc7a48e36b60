/*
 * Produces PositionTypeConverter objects for Dagger, each built around a Logger drawn from the
 * provider given at construction.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class PositionTypeConverter_Factory implements Factory<PositionTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public PositionTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call gets a Logger and returns a newly created converter; no caching happens in this
   * factory.
   */
  @Override
  public PositionTypeConverter get() {
    return newInstance(loggerProvider.get());
  }

  public static PositionTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new PositionTypeConverter_Factory(loggerProvider);
  }

  /**
   * Creates the converter from a Logger the caller passes in.
   */
  public static PositionTypeConverter newInstance(Logger logger) {
    return new PositionTypeConverter(logger);
  }
}
