/*
 * Produces the SetListener for the settings screen by handing a presenter from the provider to the
 * module's settingsSetListener method on each get. It is built the same way as the click listener
 * and from the same cached presenter provider, so both listeners report to one presenter. The
 * static method allows a direct call, and a null listener throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsSetListenerFactory implements Factory<SettingsContract.SetListener> {
  private final SettingsModule module;

  private final Provider<SettingsContract.Presenter> settingsPresenterProvider;

  public SettingsModule_SettingsSetListenerFactory(SettingsModule module,
      Provider<SettingsContract.Presenter> settingsPresenterProvider) {
    this.module = module;
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  @Override
  public SettingsContract.SetListener get() {
    return settingsSetListener(module, settingsPresenterProvider.get());
  }

  public static SettingsModule_SettingsSetListenerFactory create(SettingsModule module,
      Provider<SettingsContract.Presenter> settingsPresenterProvider) {
    return new SettingsModule_SettingsSetListenerFactory(module, settingsPresenterProvider);
  }

  public static SettingsContract.SetListener settingsSetListener(SettingsModule instance,
      SettingsContract.Presenter settingsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.settingsSetListener(settingsPresenter));
  }
}
