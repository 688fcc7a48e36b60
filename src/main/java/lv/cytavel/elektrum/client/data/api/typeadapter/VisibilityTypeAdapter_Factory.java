/*
 * Builds VisibilityTypeAdapter objects for Dagger. The factory keeps the Logger provider from
 * create. Each get() asks it for a Logger and passes it to newInstance, which returns a new
 * adapter.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class VisibilityTypeAdapter_Factory implements Factory<VisibilityTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public VisibilityTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VisibilityTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static VisibilityTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new VisibilityTypeAdapter_Factory(loggerProvider);
  }

  public static VisibilityTypeAdapter newInstance(Logger logger) {
    return new VisibilityTypeAdapter(logger);
  }
}
