/*
 * Exposes a concrete SettingsView as SettingsContract.View through the module's settingsView
 * method, taking a new SettingsView from the provider on each get. In the component, its cached
 * result becomes the delegate of the view placeholder that the presenter factory was built with. A
 * null result throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.settings.SettingsView;

public final class SettingsModule_SettingsViewFactory implements Factory<SettingsContract.View> {
  private final SettingsModule module;

  private final Provider<SettingsView> settingsViewProvider;

  public SettingsModule_SettingsViewFactory(SettingsModule module,
      Provider<SettingsView> settingsViewProvider) {
    this.module = module;
    this.settingsViewProvider = settingsViewProvider;
  }

  @Override
  public SettingsContract.View get() {
    return settingsView(module, settingsViewProvider.get());
  }

  public static SettingsModule_SettingsViewFactory create(SettingsModule module,
      Provider<SettingsView> settingsViewProvider) {
    return new SettingsModule_SettingsViewFactory(module, settingsViewProvider);
  }

  public static SettingsContract.View settingsView(SettingsModule instance,
      SettingsView settingsView) {
    return Preconditions.checkNotNullFromProvides(instance.settingsView(settingsView));
  }
}
