/*
 * Hands Dagger LinkTypeTypeConverter instances, each created with a Logger obtained from the
 * stored provider.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class LinkTypeTypeConverter_Factory implements Factory<LinkTypeTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public LinkTypeTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Every call returns a fresh converter made from the provider's current Logger.
   */
  @Override
  public LinkTypeTypeConverter get() {
    return newInstance(loggerProvider.get());
  }

  public static LinkTypeTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new LinkTypeTypeConverter_Factory(loggerProvider);
  }

  /**
   * Builds the converter straight from a supplied Logger.
   */
  public static LinkTypeTypeConverter newInstance(Logger logger) {
    return new LinkTypeTypeConverter(logger);
  }
}
