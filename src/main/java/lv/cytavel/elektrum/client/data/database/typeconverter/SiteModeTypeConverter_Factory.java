/*
 * Creates SiteModeTypeConverter objects for Dagger, passing each one the Logger the stored
 * provider returns at the moment get() runs. Because each factory holds its own provider, create()
 * returns a new factory per call rather than a shared one.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class SiteModeTypeConverter_Factory implements Factory<SiteModeTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public SiteModeTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SiteModeTypeConverter get() {
    // If the Logger provider throws, the exception propagates and no converter is built.
    return newInstance(loggerProvider.get());
  }

  public static SiteModeTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new SiteModeTypeConverter_Factory(loggerProvider);
  }

  public static SiteModeTypeConverter newInstance(Logger logger) {
    return new SiteModeTypeConverter(logger);
  }
}
