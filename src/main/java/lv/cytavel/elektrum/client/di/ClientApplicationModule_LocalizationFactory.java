/*
 * Turns a LocalizationImpl into the Localization binding. get() pulls the implementation from
 * localizationProvider, passes it to the module's localization(...) and returns the result only if
 * it is non-null. Nothing is resolved at construction, so the provider's dependencies are first
 * touched on the first get().
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.localization.LocalizationImpl;

public final class ClientApplicationModule_LocalizationFactory implements Factory<Localization> {
  private final ClientApplicationModule module;

  private final Provider<LocalizationImpl> localizationProvider;

  public ClientApplicationModule_LocalizationFactory(ClientApplicationModule module,
      Provider<LocalizationImpl> localizationProvider) {
    this.module = module;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public Localization get() {
    // Each call re-queries the provider, so whether Localization instances are shared depends on
    // that provider's scope.
    return localization(module, localizationProvider.get());
  }

  public static ClientApplicationModule_LocalizationFactory create(ClientApplicationModule module,
      Provider<LocalizationImpl> localizationProvider) {
    return new ClientApplicationModule_LocalizationFactory(module, localizationProvider);
  }

  public static Localization localization(ClientApplicationModule instance,
      LocalizationImpl localization) {
    // Throws a NullPointerException if localization(...) returns null.
    return Preconditions.checkNotNullFromProvides(instance.localization(localization));
  }
}
