/*
 * Builds LocalizedStringTypeAdapter objects for Dagger. The factory holds the Logger provider
 * given to create. Every get() asks the provider for a Logger and passes it to newInstance, which
 * returns a new adapter.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class LocalizedStringTypeAdapter_Factory implements Factory<LocalizedStringTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public LocalizedStringTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocalizedStringTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static LocalizedStringTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new LocalizedStringTypeAdapter_Factory(loggerProvider);
  }

  public static LocalizedStringTypeAdapter newInstance(Logger logger) {
    return new LocalizedStringTypeAdapter(logger);
  }
}
