/*
 * Builds PositionTypeAdapter objects for Dagger. create keeps the Logger provider. Each get()
 * takes a Logger from it and passes it to newInstance, so every call returns a new adapter.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class PositionTypeAdapter_Factory implements Factory<PositionTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public PositionTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PositionTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static PositionTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new PositionTypeAdapter_Factory(loggerProvider);
  }

  public static PositionTypeAdapter newInstance(Logger logger) {
    return new PositionTypeAdapter(logger);
  }
}
