/*
 * Builds LanguageVisibilityTypeAdapter objects for Dagger. create stores the Logger provider, and
 * every get() asks it for a Logger and passes that to newInstance, so no adapter is reused between
 * get() calls.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class LanguageVisibilityTypeAdapter_Factory implements Factory<LanguageVisibilityTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public LanguageVisibilityTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LanguageVisibilityTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static LanguageVisibilityTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new LanguageVisibilityTypeAdapter_Factory(loggerProvider);
  }

  public static LanguageVisibilityTypeAdapter newInstance(Logger logger) {
    return new LanguageVisibilityTypeAdapter(logger);
  }
}
