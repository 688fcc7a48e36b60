/*
 * Supplies NotificationManagementContract.ViewNavigator the same way the view binding is supplied.
 * Each get() takes a NotificationManagementViewNavigator from its provider and hands it to the
 * module's notificationsViewNavigator method, whose return value becomes the bound navigator. The
 * static helper can also be called directly when a navigator instance is already at hand.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementViewNavigator;

public final class NotificationManagementModule_NotificationsViewNavigatorFactory implements Factory<NotificationManagementContract.ViewNavigator> {
  private final NotificationManagementModule module;

  /**
   * Resolved lazily: nothing is taken from this provider until get() runs.
   */
  private final Provider<NotificationManagementViewNavigator> notificationsViewNavigatorProvider;

  public NotificationManagementModule_NotificationsViewNavigatorFactory(
      NotificationManagementModule module,
      Provider<NotificationManagementViewNavigator> notificationsViewNavigatorProvider) {
    this.module = module;
    this.notificationsViewNavigatorProvider = notificationsViewNavigatorProvider;
  }

  @Override
  public NotificationManagementContract.ViewNavigator get() {
    // The module instance is fixed at construction, while the navigator is fetched fresh from the
    // provider on each call.
    return notificationsViewNavigator(module, notificationsViewNavigatorProvider.get());
  }

  public static NotificationManagementModule_NotificationsViewNavigatorFactory create(
      NotificationManagementModule module,
      Provider<NotificationManagementViewNavigator> notificationsViewNavigatorProvider) {
    return new NotificationManagementModule_NotificationsViewNavigatorFactory(module, notificationsViewNavigatorProvider);
  }

  public static NotificationManagementContract.ViewNavigator notificationsViewNavigator(
      NotificationManagementModule instance,
      NotificationManagementViewNavigator notificationsViewNavigator) {
    // A null from the module method raises an exception here instead of being handed on as the
    // navigator.
    return Preconditions.checkNotNullFromProvides(instance.notificationsViewNavigator(notificationsViewNavigator));
  }
}
