/*
 * Reads the customer type from the module on every get and throws NullPointerException if the
 * module returns null. The factory holds only the module; the component caches its result, so the
 * presenter and the activity share one value.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.CustomerType;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationArchiveModule_CustomerTypeFactory implements Factory<CustomerType> {
  private final NotificationArchiveModule module;

  public NotificationArchiveModule_CustomerTypeFactory(NotificationArchiveModule module) {
    this.module = module;
  }

  @Override
  public CustomerType get() {
    return customerType(module);
  }

  public static NotificationArchiveModule_CustomerTypeFactory create(
      NotificationArchiveModule module) {
    return new NotificationArchiveModule_CustomerTypeFactory(module);
  }

  public static CustomerType customerType(NotificationArchiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.customerType());
  }
}
