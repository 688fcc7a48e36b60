/*
 * Builds the settings click listener from a presenter: each get takes a presenter from the
 * provider and passes it to the module's settingsClickListener method. The static
 * settingsClickListener runs the same step without a factory instance. The component passes its
 * cached presenter provider, so every listener made here points at one presenter. A null listener
 * throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsClickListenerFactory implements Factory<SettingsContract.SettingsClickListener> {
  private final SettingsModule module;

  private final Provider<SettingsContract.Presenter> settingsPresenterProvider;

  public SettingsModule_SettingsClickListenerFactory(SettingsModule module,
      Provider<SettingsContract.Presenter> settingsPresenterProvider) {
    this.module = module;
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  @Override
  public SettingsContract.SettingsClickListener get() {
    return settingsClickListener(module, settingsPresenterProvider.get());
  }

  public static SettingsModule_SettingsClickListenerFactory create(SettingsModule module,
      Provider<SettingsContract.Presenter> settingsPresenterProvider) {
    return new SettingsModule_SettingsClickListenerFactory(module, settingsPresenterProvider);
  }

  public static SettingsContract.SettingsClickListener settingsClickListener(
      SettingsModule instance, SettingsContract.Presenter settingsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.settingsClickListener(settingsPresenter));
  }
}
