/*
 * Builds the listener for taps on notifications by passing the presenter to the module's
 * notificationClickListener() method. get() resolves the presenter from its provider and then
 * calls the static helper, which can also be used directly with a presenter already in hand. The
 * factory keeps no instance; the component wraps it in DoubleCheck, so one listener per component
 * is created, bound to the same presenter as the close listener.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationManagementModule_NotificationClickListenerFactory implements Factory<NotificationManagementContract.OnNotificationClickListener> {
  private final NotificationManagementModule module;

  private final Provider<NotificationManagementContract.Presenter> notificationsPresenterProvider;

  public NotificationManagementModule_NotificationClickListenerFactory(
      NotificationManagementModule module,
      Provider<NotificationManagementContract.Presenter> notificationsPresenterProvider) {
    this.module = module;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  @Override
  public NotificationManagementContract.OnNotificationClickListener get() {
    // The presenter is fetched on each call; sharing relies on the scoped presenter provider the
    // component supplies.
    return notificationClickListener(module, notificationsPresenterProvider.get());
  }

  public static NotificationManagementModule_NotificationClickListenerFactory create(
      NotificationManagementModule module,
      Provider<NotificationManagementContract.Presenter> notificationsPresenterProvider) {
    return new NotificationManagementModule_NotificationClickListenerFactory(module, notificationsPresenterProvider);
  }

  public static NotificationManagementContract.OnNotificationClickListener notificationClickListener(
      NotificationManagementModule instance,
      NotificationManagementContract.Presenter notificationsPresenter) {
    // A null listener from the module throws NullPointerException here rather than failing later
    // inside the view.
    return Preconditions.checkNotNullFromProvides(instance.notificationClickListener(notificationsPresenter));
  }
}
