/*
 * Exposes a NotificationProviderImpl as the NotificationProvider binding. get() takes the
 * implementation from the notificationProvider field, passes it to the module's
 * notificationProvider(...) and null-checks the result. The construction-time references are the
 * only state this factory keeps.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.notifications.NotificationProviderImpl;

public final class ClientApplicationModule_NotificationProviderFactory implements Factory<NotificationProvider> {
  private final ClientApplicationModule module;

  /**
   * This field shares its name with the static method below, but it holds the Provider of the
   * implementation, not a NotificationProvider.
   */
  private final Provider<NotificationProviderImpl> notificationProvider;

  public ClientApplicationModule_NotificationProviderFactory(ClientApplicationModule module,
      Provider<NotificationProviderImpl> notificationProvider) {
    this.module = module;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public NotificationProvider get() {
    // notificationProvider(...) with arguments resolves to the static method, while
    // notificationProvider.get() reads the field.
    return notificationProvider(module, notificationProvider.get());
  }

  public static ClientApplicationModule_NotificationProviderFactory create(
      ClientApplicationModule module,
      Provider<NotificationProviderImpl> notificationProvider) {
    return new ClientApplicationModule_NotificationProviderFactory(module, notificationProvider);
  }

  public static NotificationProvider notificationProvider(ClientApplicationModule instance,
      NotificationProviderImpl notificationProvider) {
    // A null return from the module's notificationProvider(...) makes this throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.notificationProvider(notificationProvider));
  }
}
