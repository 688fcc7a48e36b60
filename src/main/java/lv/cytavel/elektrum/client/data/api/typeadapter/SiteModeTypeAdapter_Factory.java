/*
 * Builds SiteModeTypeAdapter objects for Dagger. create keeps the Logger provider. Each get() asks
 * it for a Logger and passes that to newInstance, which calls the constructor of a new adapter.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class SiteModeTypeAdapter_Factory implements Factory<SiteModeTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public SiteModeTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SiteModeTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static SiteModeTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new SiteModeTypeAdapter_Factory(loggerProvider);
  }

  public static SiteModeTypeAdapter newInstance(Logger logger) {
    return new SiteModeTypeAdapter(logger);
  }
}
