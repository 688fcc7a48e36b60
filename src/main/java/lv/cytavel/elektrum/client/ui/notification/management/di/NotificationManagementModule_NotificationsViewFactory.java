/*
 * Supplies NotificationManagementContract.View by pulling a NotificationManagementView from its
 * provider on each get() and passing it through the module's notificationsView method, so the
 * module decides which object is bound to the contract type.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementView;

public final class NotificationManagementModule_NotificationsViewFactory implements Factory<NotificationManagementContract.View> {
  private final NotificationManagementModule module;

  private final Provider<NotificationManagementView> notificationsViewProvider;

  public NotificationManagementModule_NotificationsViewFactory(NotificationManagementModule module,
      Provider<NotificationManagementView> notificationsViewProvider) {
    this.module = module;
    this.notificationsViewProvider = notificationsViewProvider;
  }

  @Override
  public NotificationManagementContract.View get() {
    // The provider is queried again on every call; whether the same view comes back depends on how
    // that provider is scoped.
    return notificationsView(module, notificationsViewProvider.get());
  }

  public static NotificationManagementModule_NotificationsViewFactory create(
      NotificationManagementModule module,
      Provider<NotificationManagementView> notificationsViewProvider) {
    return new NotificationManagementModule_NotificationsViewFactory(module, notificationsViewProvider);
  }

  public static NotificationManagementContract.View notificationsView(
      NotificationManagementModule instance, NotificationManagementView notificationsView) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here instead of at the place it is injected.
    return Preconditions.checkNotNullFromProvides(instance.notificationsView(notificationsView));
  }
}
