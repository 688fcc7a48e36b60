/*
 * Reads the screen's CustomerType from the module's customerType method on each get, throwing
 * NullPointerException on null; the component caches the first value.
 */
package lv.cytavel.elektrum.client.ui.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.CustomerType;

public final class SettingsModule_CustomerTypeFactory implements Factory<CustomerType> {
  private final SettingsModule module;

  public SettingsModule_CustomerTypeFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public CustomerType get() {
    return customerType(module);
  }

  public static SettingsModule_CustomerTypeFactory create(SettingsModule module) {
    return new SettingsModule_CustomerTypeFactory(module);
  }

  public static CustomerType customerType(SettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.customerType());
  }
}
