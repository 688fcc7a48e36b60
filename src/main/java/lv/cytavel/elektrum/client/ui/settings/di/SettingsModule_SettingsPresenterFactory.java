/*
 * Exposes a concrete SettingsPresenter as SettingsContract.Presenter through the module's
 * settingsPresenter method. get first takes a SettingsPresenter from the provider, which in the
 * component is not cached and builds a new presenter each time, so having one presenter per screen
 * depends on the DoubleCheck wrapped around this factory. A null result throws
 * NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.settings.SettingsPresenter;

public final class SettingsModule_SettingsPresenterFactory implements Factory<SettingsContract.Presenter> {
  private final SettingsModule module;

  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public SettingsModule_SettingsPresenterFactory(SettingsModule module,
      Provider<SettingsPresenter> settingsPresenterProvider) {
    this.module = module;
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  @Override
  public SettingsContract.Presenter get() {
    return settingsPresenter(module, settingsPresenterProvider.get());
  }

  public static SettingsModule_SettingsPresenterFactory create(SettingsModule module,
      Provider<SettingsPresenter> settingsPresenterProvider) {
    return new SettingsModule_SettingsPresenterFactory(module, settingsPresenterProvider);
  }

  public static SettingsContract.Presenter settingsPresenter(SettingsModule instance,
      SettingsPresenter settingsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.settingsPresenter(settingsPresenter));
  }
}
