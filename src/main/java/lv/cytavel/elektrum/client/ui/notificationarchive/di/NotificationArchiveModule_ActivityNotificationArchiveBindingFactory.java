/*
 * Supplies the screen's data binding by calling the module's activityNotificationArchiveBinding
 * method and rejecting a null result with a NullPointerException. It caches nothing itself; the
 * component wraps it in DoubleCheck, so the binding is created once per component.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityNotificationArchiveBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationArchiveModule_ActivityNotificationArchiveBindingFactory implements Factory<ClientActivityNotificationArchiveBinding> {
  private final NotificationArchiveModule module;

  public NotificationArchiveModule_ActivityNotificationArchiveBindingFactory(
      NotificationArchiveModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityNotificationArchiveBinding get() {
    return activityNotificationArchiveBinding(module);
  }

  public static NotificationArchiveModule_ActivityNotificationArchiveBindingFactory create(
      NotificationArchiveModule module) {
    return new NotificationArchiveModule_ActivityNotificationArchiveBindingFactory(module);
  }

  // Static form used by get; a caller holding a module can call it directly without creating a
  // factory.
  public static ClientActivityNotificationArchiveBinding activityNotificationArchiveBinding(
      NotificationArchiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityNotificationArchiveBinding());
  }
}
