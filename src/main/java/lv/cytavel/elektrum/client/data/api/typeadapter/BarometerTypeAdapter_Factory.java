/*
 * Makes BarometerTypeAdapter objects from a logger provider. The constructor and create only keep
 * the provider, and get resolves a logger each time before passing it to newInstance.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class BarometerTypeAdapter_Factory implements Factory<BarometerTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public BarometerTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BarometerTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static BarometerTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new BarometerTypeAdapter_Factory(loggerProvider);
  }

  public static BarometerTypeAdapter newInstance(Logger logger) {
    return new BarometerTypeAdapter(logger);
  }
}
