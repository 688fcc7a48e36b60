/*
 * Provides LanguageListTypeConverter instances to Dagger, each constructed around a Logger
 * supplied by the held provider.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class LanguageListTypeConverter_Factory implements Factory<LanguageListTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public LanguageListTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call draws a Logger and returns a brand-new converter; no instance is kept here.
   */
  @Override
  public LanguageListTypeConverter get() {
    return newInstance(loggerProvider.get());
  }

  public static LanguageListTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new LanguageListTypeConverter_Factory(loggerProvider);
  }

  /**
   * Constructs the converter from a Logger the caller supplies directly.
   */
  public static LanguageListTypeConverter newInstance(Logger logger) {
    return new LanguageListTypeConverter(logger);
  }
}
