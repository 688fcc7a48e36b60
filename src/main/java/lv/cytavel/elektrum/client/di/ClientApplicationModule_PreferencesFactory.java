/*
 * Supplies the Preferences binding from a PreferencesImpl. get() obtains the implementation from
 * preferencesProvider, hands it to the module's preferences(...) and returns the result only if it
 * is non-null. The constructor and create() only record the module and provider, so all resolution
 * happens inside get().
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.preferences.PreferencesImpl;

public final class ClientApplicationModule_PreferencesFactory implements Factory<Preferences> {
  private final ClientApplicationModule module;

  private final Provider<PreferencesImpl> preferencesProvider;

  public ClientApplicationModule_PreferencesFactory(ClientApplicationModule module,
      Provider<PreferencesImpl> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preferences get() {
    // The provider is re-queried on each call, so instance sharing depends entirely on how
    // PreferencesImpl is provided.
    return preferences(module, preferencesProvider.get());
  }

  public static ClientApplicationModule_PreferencesFactory create(ClientApplicationModule module,
      Provider<PreferencesImpl> preferencesProvider) {
    return new ClientApplicationModule_PreferencesFactory(module, preferencesProvider);
  }

  public static Preferences preferences(ClientApplicationModule instance,
      PreferencesImpl preferences) {
    // checkNotNullFromProvides throws a NullPointerException when preferences(...) returns null.
    return Preconditions.checkNotNullFromProvides(instance.preferences(preferences));
  }
}
