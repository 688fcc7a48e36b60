/*
 * Supplies DrivePreferences by fetching a DrivePreferencesImpl from its provider and passing it
 * through the module's drivePreferences(...). The module and provider are fixed at construction.
 * Each get() repeats both the provider lookup and the module call, and a null result is rejected
 * before it reaches any consumer.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.contentprovider.DrivePreferences;
import lv.cytavel.elektrum.contentprovider.DrivePreferencesImpl;

public final class ClientApplicationModule_DrivePreferencesFactory implements Factory<DrivePreferences> {
  private final ClientApplicationModule module;

  private final Provider<DrivePreferencesImpl> drivePreferencesProvider;

  public ClientApplicationModule_DrivePreferencesFactory(ClientApplicationModule module,
      Provider<DrivePreferencesImpl> drivePreferencesProvider) {
    this.module = module;
    this.drivePreferencesProvider = drivePreferencesProvider;
  }

  @Override
  public DrivePreferences get() {
    // The DrivePreferencesImpl comes from the provider at call time; this factory keeps no
    // instance of its own between calls.
    return drivePreferences(module, drivePreferencesProvider.get());
  }

  public static ClientApplicationModule_DrivePreferencesFactory create(
      ClientApplicationModule module,
      Provider<DrivePreferencesImpl> drivePreferencesProvider) {
    return new ClientApplicationModule_DrivePreferencesFactory(module, drivePreferencesProvider);
  }

  public static DrivePreferences drivePreferences(ClientApplicationModule instance,
      DrivePreferencesImpl drivePreferences) {
    // checkNotNullFromProvides throws a NullPointerException when drivePreferences(...) returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.drivePreferences(drivePreferences));
  }
}
