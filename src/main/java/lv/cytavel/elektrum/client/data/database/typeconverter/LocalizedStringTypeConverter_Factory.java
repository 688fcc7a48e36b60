/*
 * Creates LocalizedStringTypeConverter objects for Dagger, each constructed on a Logger returned
 * by the held provider.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class LocalizedStringTypeConverter_Factory implements Factory<LocalizedStringTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public LocalizedStringTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Fetches a Logger and constructs a new converter on each call; this factory keeps no converter
   * between calls.
   */
  @Override
  public LocalizedStringTypeConverter get() {
    return newInstance(loggerProvider.get());
  }

  public static LocalizedStringTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new LocalizedStringTypeConverter_Factory(loggerProvider);
  }

  /**
   * Builds the converter from a Logger the caller already owns.
   */
  public static LocalizedStringTypeConverter newInstance(Logger logger) {
    return new LocalizedStringTypeConverter(logger);
  }
}
