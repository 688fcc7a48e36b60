/*
 * Builds LinkTypeTypeAdapter objects for Dagger. create keeps the Logger provider. Each get()
 * takes a Logger from it, and newInstance passes that Logger to the constructor of a new adapter.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class LinkTypeTypeAdapter_Factory implements Factory<LinkTypeTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public LinkTypeTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LinkTypeTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static LinkTypeTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new LinkTypeTypeAdapter_Factory(loggerProvider);
  }

  public static LinkTypeTypeAdapter newInstance(Logger logger) {
    return new LinkTypeTypeAdapter(logger);
  }
}
