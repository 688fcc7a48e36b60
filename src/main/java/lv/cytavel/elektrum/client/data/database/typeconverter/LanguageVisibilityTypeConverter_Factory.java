/*
 * Builds LanguageVisibilityTypeConverter objects for Dagger, giving each one a Logger pulled from
 * the provider stored at construction.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class LanguageVisibilityTypeConverter_Factory implements Factory<LanguageVisibilityTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public LanguageVisibilityTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Asks the provider on every call and wraps the result in a new converter, so repeated calls
   * return distinct objects.
   */
  @Override
  public LanguageVisibilityTypeConverter get() {
    return newInstance(loggerProvider.get());
  }

  public static LanguageVisibilityTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new LanguageVisibilityTypeConverter_Factory(loggerProvider);
  }

  /**
   * Takes an existing Logger and builds the converter without a provider.
   */
  public static LanguageVisibilityTypeConverter newInstance(Logger logger) {
    return new LanguageVisibilityTypeConverter(logger);
  }
}
