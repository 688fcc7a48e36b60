/*
 * Produces the listener the view uses for notification configuration changes, by handing the
 * contract presenter to the module's notificationConfigurationListener(). The presenter is read
 * from its provider on each get(). With the component's cached provider, this listener, the close
 * listener and the activity all share the one presenter.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and a presenter provider; the presenter is only requested when get() runs.
 */
public final class NotificationReadingsModule_NotificationConfigurationListenerFactory implements Factory<NotificationReadingsContract.OnNotificationConfigurationListener> {
  private final NotificationReadingsModule module;

  private final Provider<NotificationReadingsContract.Presenter> notificationsPresenterProvider;

  public NotificationReadingsModule_NotificationConfigurationListenerFactory(
      NotificationReadingsModule module,
      Provider<NotificationReadingsContract.Presenter> notificationsPresenterProvider) {
    this.module = module;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  @Override
  public NotificationReadingsContract.OnNotificationConfigurationListener get() {
    // Requesting the presenter here, during view creation, is what can first create and cache it
    // in the component.
    return notificationConfigurationListener(module, notificationsPresenterProvider.get());
  }

  public static NotificationReadingsModule_NotificationConfigurationListenerFactory create(
      NotificationReadingsModule module,
      Provider<NotificationReadingsContract.Presenter> notificationsPresenterProvider) {
    // Same as the constructor; it exists so callers can build the factory through a static method.
    return new NotificationReadingsModule_NotificationConfigurationListenerFactory(module, notificationsPresenterProvider);
  }

  public static NotificationReadingsContract.OnNotificationConfigurationListener notificationConfigurationListener(
      NotificationReadingsModule instance, NotificationReadingsContract.Presenter notificationsPresenter) {
    // Null from the module triggers a NullPointerException at once.
    return Preconditions.checkNotNullFromProvides(instance.notificationConfigurationListener(notificationsPresenter));
  }
}
