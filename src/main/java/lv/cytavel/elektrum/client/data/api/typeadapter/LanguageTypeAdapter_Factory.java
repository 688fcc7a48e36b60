/*
 * Builds LanguageTypeAdapter objects for Dagger. The Logger provider is held from create, and each
 * get() takes a fresh Logger from it and hands it to newInstance, which makes a new adapter.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class LanguageTypeAdapter_Factory implements Factory<LanguageTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public LanguageTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LanguageTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static LanguageTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new LanguageTypeAdapter_Factory(loggerProvider);
  }

  public static LanguageTypeAdapter newInstance(Logger logger) {
    return new LanguageTypeAdapter(logger);
  }
}
