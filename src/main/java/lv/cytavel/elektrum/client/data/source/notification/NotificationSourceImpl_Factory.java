/*
 * Builds NotificationSourceImpl objects from three injected providers: the database, the API
 * client and the notifications observable. The constructor and create only store the providers.
 * get pulls one value from each and hands them to newInstance, which calls the
 * NotificationSourceImpl constructor with the same parameter order.
 */
package lv.cytavel.elektrum.client.data.source.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;

@SuppressWarnings("unchecked")
public final class NotificationSourceImpl_Factory implements Factory<NotificationSourceImpl> {
  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NotificationsObservable> notificationsObservableProvider;

  public NotificationSourceImpl_Factory(Provider<ElektrumDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<NotificationsObservable> notificationsObservableProvider) {
    this.databaseProvider = databaseProvider;
    this.apiClientProvider = apiClientProvider;
    this.notificationsObservableProvider = notificationsObservableProvider;
  }

  /**
   * Keeps no instance between calls. Each call asks all three providers again and makes a new
   * NotificationSourceImpl, so any reuse of the dependencies depends on the providers passed in.
   */
  @Override
  public NotificationSourceImpl get() {
    return newInstance(databaseProvider.get(), apiClientProvider.get(), notificationsObservableProvider.get());
  }

  public static NotificationSourceImpl_Factory create(
      Provider<ElektrumDatabase> databaseProvider, Provider<ApiClient> apiClientProvider,
      Provider<NotificationsObservable> notificationsObservableProvider) {
    return new NotificationSourceImpl_Factory(databaseProvider, apiClientProvider, notificationsObservableProvider);
  }

  public static NotificationSourceImpl newInstance(ElektrumDatabase elektrumDatabase,
      ApiClient apiClient, NotificationsObservable notificationsObservable) {
    return new NotificationSourceImpl(elektrumDatabase, apiClient, notificationsObservable);
  }
}
