/*
 * Supplies the listener for notification configuration events by passing a presenter to
 * NotificationExchangeModule.notificationConfigurationListener. The presenter is fetched from the
 * provider on every get(), not when the factory is created. This lets the component build this
 * factory before the presenter's view provider has its delegate. A null listener from the module
 * throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationExchangeModule_NotificationConfigurationListenerFactory implements Factory<NotificationExchangeContract.OnNotificationConfigurationListener> {
  private final NotificationExchangeModule module;

  private final Provider<NotificationExchangeContract.Presenter> notificationsPresenterProvider;

  public NotificationExchangeModule_NotificationConfigurationListenerFactory(
      NotificationExchangeModule module,
      Provider<NotificationExchangeContract.Presenter> notificationsPresenterProvider) {
    this.module = module;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  @Override
  public NotificationExchangeContract.OnNotificationConfigurationListener get() {
    return notificationConfigurationListener(module, notificationsPresenterProvider.get());
  }

  public static NotificationExchangeModule_NotificationConfigurationListenerFactory create(
      NotificationExchangeModule module, Provider<NotificationExchangeContract.Presenter> notificationsPresenterProvider) {
    return new NotificationExchangeModule_NotificationConfigurationListenerFactory(module, notificationsPresenterProvider);
  }

  /**
   * Each call invokes the module again, so whether repeated calls return the same listener depends
   * on the module method; the component wraps this factory in DoubleCheck to hold a single result.
   */
  public static NotificationExchangeContract.OnNotificationConfigurationListener notificationConfigurationListener(
      NotificationExchangeModule instance, NotificationExchangeContract.Presenter notificationsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.notificationConfigurationListener(notificationsPresenter));
  }
}
