/*
 * Builds CountryFeaturesImpl instances for Dagger from a Localization provider and a Preferences
 * provider.
 */
package lv.cytavel.elektrum;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.common.localization.Localization;

public final class CountryFeaturesImpl_Factory implements Factory<CountryFeaturesImpl> {
  private final Provider<Localization> localizationProvider;

  private final Provider<Preferences> preferencesProvider;

  public CountryFeaturesImpl_Factory(Provider<Localization> localizationProvider,
      Provider<Preferences> preferencesProvider) {
    this.localizationProvider = localizationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CountryFeaturesImpl get() {
    // Localization is wrapped with DoubleCheck.lazy, so it is not resolved until the new instance
    // first asks for it, and after that it is cached for that instance. Preferences is resolved
    // immediately. Each get call builds a new CountryFeaturesImpl with its own lazy wrapper.
    return newInstance(DoubleCheck.lazy(localizationProvider), preferencesProvider.get());
  }

  public static CountryFeaturesImpl_Factory create(Provider<Localization> localizationProvider,
      Provider<Preferences> preferencesProvider) {
    return new CountryFeaturesImpl_Factory(localizationProvider, preferencesProvider);
  }

  public static CountryFeaturesImpl newInstance(Lazy<Localization> localization,
      Preferences preferences) {
    return new CountryFeaturesImpl(localization, preferences);
  }
}
