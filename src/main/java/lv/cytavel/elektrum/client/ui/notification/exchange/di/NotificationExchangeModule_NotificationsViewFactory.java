/*
 * Turns a concrete NotificationExchangeView into the NotificationExchangeContract.View through
 * NotificationExchangeModule.notificationsView. In the component, this factory becomes the
 * delegate of the placeholder view provider given to the presenter, and its DoubleCheck wrapper
 * keeps one view per component. A null result from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeView;

public final class NotificationExchangeModule_NotificationsViewFactory implements Factory<NotificationExchangeContract.View> {
  private final NotificationExchangeModule module;

  private final Provider<NotificationExchangeView> notificationsViewProvider;

  public NotificationExchangeModule_NotificationsViewFactory(
      NotificationExchangeModule module,
      Provider<NotificationExchangeView> notificationsViewProvider) {
    this.module = module;
    this.notificationsViewProvider = notificationsViewProvider;
  }

  @Override
  public NotificationExchangeContract.View get() {
    // The view is resolved only here, so building this factory requires no view, listener or
    // presenter to exist yet.
    return notificationsView(module, notificationsViewProvider.get());
  }

  public static NotificationExchangeModule_NotificationsViewFactory create(
      NotificationExchangeModule module,
      Provider<NotificationExchangeView> notificationsViewProvider) {
    return new NotificationExchangeModule_NotificationsViewFactory(module, notificationsViewProvider);
  }

  public static NotificationExchangeContract.View notificationsView(NotificationExchangeModule instance,
      NotificationExchangeView notificationsView) {
    return Preconditions.checkNotNullFromProvides(instance.notificationsView(notificationsView));
  }
}
