/*
 * Supplies the screen's data binding by calling the module's activityNotificationsBinding()
 * method. get() and the static helper do the same work, and the factory keeps no instance, so the
 * single binding per component comes only from the DoubleCheck wrapper that the component adds.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityNotificationManagementBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationManagementModule_ActivityNotificationsBindingFactory implements Factory<ClientActivityNotificationManagementBinding> {
  private final NotificationManagementModule module;

  public NotificationManagementModule_ActivityNotificationsBindingFactory(
      NotificationManagementModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityNotificationManagementBinding get() {
    return activityNotificationsBinding(module);
  }

  public static NotificationManagementModule_ActivityNotificationsBindingFactory create(
      NotificationManagementModule module) {
    return new NotificationManagementModule_ActivityNotificationsBindingFactory(module);
  }

  public static ClientActivityNotificationManagementBinding activityNotificationsBinding(
      NotificationManagementModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the view.
    return Preconditions.checkNotNullFromProvides(instance.activityNotificationsBinding());
  }
}
