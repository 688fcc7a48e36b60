/*
 * Supplies the settings screen's ClientActivitySettingsBinding by calling the module's
 * activitySettingsBinding method on every get, with no caching of its own; the component wraps
 * this factory in DoubleCheck to keep a single binding. A null from the module fails with
 * NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivitySettingsBinding;

public final class SettingsModule_ActivitySettingsBindingFactory implements Factory<ClientActivitySettingsBinding> {
  private final SettingsModule module;

  public SettingsModule_ActivitySettingsBindingFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public ClientActivitySettingsBinding get() {
    return activitySettingsBinding(module);
  }

  public static SettingsModule_ActivitySettingsBindingFactory create(SettingsModule module) {
    return new SettingsModule_ActivitySettingsBindingFactory(module);
  }

  public static ClientActivitySettingsBinding activitySettingsBinding(SettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activitySettingsBinding());
  }
}
