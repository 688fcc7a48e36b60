/*
 * Creates WidgetTypeTypeConverter objects for Dagger, each constructed with the Logger the stored
 * provider yields at get() time.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class WidgetTypeTypeConverter_Factory implements Factory<WidgetTypeTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public WidgetTypeTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WidgetTypeTypeConverter get() {
    // The factory keeps no reference to the converters it returns, so each get() gives a separate
    // instance.
    return newInstance(loggerProvider.get());
  }

  public static WidgetTypeTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new WidgetTypeTypeConverter_Factory(loggerProvider);
  }

  /**
   * Builds the converter from a ready Logger, skipping the provider.
   */
  public static WidgetTypeTypeConverter newInstance(Logger logger) {
    return new WidgetTypeTypeConverter(logger);
  }
}
