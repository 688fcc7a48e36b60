/*
 * Turns the concrete NotificationReadingsView into the contract View type via the module's
 * notificationsView(). The concrete view comes from a provider read on each get(). In the
 * component this factory is wrapped in DoubleCheck and installed as the target of the view
 * placeholder the presenter was built with.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsView;

/**
 * Yields the contract View type the presenter depends on.
 */
public final class NotificationReadingsModule_NotificationsViewFactory implements Factory<NotificationReadingsContract.View> {
  private final NotificationReadingsModule module;

  private final Provider<NotificationReadingsView> notificationsViewProvider;

  public NotificationReadingsModule_NotificationsViewFactory(NotificationReadingsModule module,
      Provider<NotificationReadingsView> notificationsViewProvider) {
    this.module = module;
    this.notificationsViewProvider = notificationsViewProvider;
  }

  @Override
  public NotificationReadingsContract.View get() {
    // Reading the concrete view here builds it and its listeners, which request the presenter in
    // turn.
    return notificationsView(module, notificationsViewProvider.get());
  }

  public static NotificationReadingsModule_NotificationsViewFactory create(
      NotificationReadingsModule module,
      Provider<NotificationReadingsView> notificationsViewProvider) {
    // Same as the constructor; it exists so callers can build the factory through a static method.
    return new NotificationReadingsModule_NotificationsViewFactory(module, notificationsViewProvider);
  }

  public static NotificationReadingsContract.View notificationsView(NotificationReadingsModule instance,
      NotificationReadingsView notificationsView) {
    // A null result from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.notificationsView(notificationsView));
  }
}
