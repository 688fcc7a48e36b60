/*
 * Builds EnergoPulseRatingTypeAdapter objects for Dagger. create keeps the Logger provider. Each
 * get() asks that provider for a Logger and passes it to newInstance, which calls the constructor,
 * so every get() returns a new adapter.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class EnergoPulseRatingTypeAdapter_Factory implements Factory<EnergoPulseRatingTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public EnergoPulseRatingTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EnergoPulseRatingTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static EnergoPulseRatingTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new EnergoPulseRatingTypeAdapter_Factory(loggerProvider);
  }

  public static EnergoPulseRatingTypeAdapter newInstance(Logger logger) {
    return new EnergoPulseRatingTypeAdapter(logger);
  }
}
