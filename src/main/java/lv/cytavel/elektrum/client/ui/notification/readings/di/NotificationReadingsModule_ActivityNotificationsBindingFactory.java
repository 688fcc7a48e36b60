/*
 * Supplies the screen's layout binding by calling the module's activityNotificationsBinding() and
 * failing fast if it returns null. The component wraps this factory in DoubleCheck, so the binding
 * is made once there.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityNotificationReadingsBinding;

/**
 * Depends only on the module; there are no other inputs to resolve.
 */
public final class NotificationReadingsModule_ActivityNotificationsBindingFactory implements Factory<ClientActivityNotificationReadingsBinding> {
  private final NotificationReadingsModule module;

  public NotificationReadingsModule_ActivityNotificationsBindingFactory(
      NotificationReadingsModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityNotificationReadingsBinding get() {
    // Without outside caching, every get() calls the module again and may return a new binding.
    return activityNotificationsBinding(module);
  }

  public static NotificationReadingsModule_ActivityNotificationsBindingFactory create(
      NotificationReadingsModule module) {
    return new NotificationReadingsModule_ActivityNotificationsBindingFactory(module);
  }

  public static ClientActivityNotificationReadingsBinding activityNotificationsBinding(
      NotificationReadingsModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.activityNotificationsBinding());
  }
}
