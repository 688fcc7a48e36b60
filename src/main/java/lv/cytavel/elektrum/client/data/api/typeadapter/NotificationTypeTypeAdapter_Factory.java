/*
 * Builds NotificationTypeTypeAdapter objects for Dagger. create stores the Logger provider. Each
 * get() asks it for a Logger and passes that Logger to newInstance, which makes a separate adapter
 * every time.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class NotificationTypeTypeAdapter_Factory implements Factory<NotificationTypeTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public NotificationTypeTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationTypeTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static NotificationTypeTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new NotificationTypeTypeAdapter_Factory(loggerProvider);
  }

  public static NotificationTypeTypeAdapter newInstance(Logger logger) {
    return new NotificationTypeTypeAdapter(logger);
  }
}
