/*
 * Supplies the settings screen's ViewNavigator contract by taking a concrete SettingsViewNavigator
 * from its provider and passing it through the module's settingsViewNavigator method. get
 * delegates to the static helper, so both paths share the same null check.
 */
package lv.cytavel.elektrum.client.ui.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.settings.SettingsViewNavigator;

public final class SettingsModule_SettingsViewNavigatorFactory implements Factory<SettingsContract.ViewNavigator> {
  private final SettingsModule module;

  private final Provider<SettingsViewNavigator> settingsViewNavigatorProvider;

  public SettingsModule_SettingsViewNavigatorFactory(SettingsModule module,
      Provider<SettingsViewNavigator> settingsViewNavigatorProvider) {
    this.module = module;
    this.settingsViewNavigatorProvider = settingsViewNavigatorProvider;
  }

  @Override
  public SettingsContract.ViewNavigator get() {
    return settingsViewNavigator(module, settingsViewNavigatorProvider.get());
  }

  public static SettingsModule_SettingsViewNavigatorFactory create(SettingsModule module,
      Provider<SettingsViewNavigator> settingsViewNavigatorProvider) {
    return new SettingsModule_SettingsViewNavigatorFactory(module, settingsViewNavigatorProvider);
  }

  public static SettingsContract.ViewNavigator settingsViewNavigator(SettingsModule instance,
      SettingsViewNavigator settingsViewNavigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here rather than later when the screen uses the navigator.
    return Preconditions.checkNotNullFromProvides(instance.settingsViewNavigator(settingsViewNavigator));
  }
}
