/*
 * Builds WidgetTypeTypeAdapter objects for Dagger. create stores the Logger provider. Every get()
 * asks it for a Logger and passes that to newInstance, which makes a new adapter each time.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class WidgetTypeTypeAdapter_Factory implements Factory<WidgetTypeTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public WidgetTypeTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WidgetTypeTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static WidgetTypeTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new WidgetTypeTypeAdapter_Factory(loggerProvider);
  }

  public static WidgetTypeTypeAdapter newInstance(Logger logger) {
    return new WidgetTypeTypeAdapter(logger);
  }
}
