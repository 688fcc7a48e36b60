/*
 * Returns the CustomerType held by the module, with a null check; the component caches it so the
 * module method runs once.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.CustomerType;

/**
 * Needs nothing but the module, so it can be created first in the wiring.
 */
public final class NotificationReadingsModule_CustomerTypeFactory implements Factory<CustomerType> {
  private final NotificationReadingsModule module;

  public NotificationReadingsModule_CustomerTypeFactory(NotificationReadingsModule module) {
    this.module = module;
  }

  @Override
  public CustomerType get() {
    return customerType(module);
  }

  public static NotificationReadingsModule_CustomerTypeFactory create(
      NotificationReadingsModule module) {
    return new NotificationReadingsModule_CustomerTypeFactory(module);
  }

  public static CustomerType customerType(NotificationReadingsModule instance) {
    // The module's customerType() must not return null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.customerType());
  }
}
