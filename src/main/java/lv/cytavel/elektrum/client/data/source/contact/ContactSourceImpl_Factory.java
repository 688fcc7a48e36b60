/*
 * Creates ContactSourceImpl objects for Dagger from an ApiClient, the ElektrumDatabase, a
 * Localization and a Features. The providers are saved as given, and get() resolves all four
 * eagerly, in that order, before constructing a new source, so no dependency here is deferred.
 */
package lv.cytavel.elektrum.client.data.source.contact;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class ContactSourceImpl_Factory implements Factory<ContactSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Only stores the four providers, so creating the factory itself triggers no lookups.
   */
  public ContactSourceImpl_Factory(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<Localization> localizationProvider, Provider<Features> featuresProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.localizationProvider = localizationProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ContactSourceImpl get() {
    // Each call queries all four providers again, so the source receives whatever instances their
    // scoping yields at that moment.
    return newInstance(apiClientProvider.get(), databaseProvider.get(), localizationProvider.get(), featuresProvider.get());
  }

  public static ContactSourceImpl_Factory create(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<Localization> localizationProvider, Provider<Features> featuresProvider) {
    return new ContactSourceImpl_Factory(apiClientProvider, databaseProvider, localizationProvider, featuresProvider);
  }

  /**
   * The parameter order ApiClient, database, Localization, Features mirrors the source
   * constructor.
   */
  public static ContactSourceImpl newInstance(ApiClient apiClient, ElektrumDatabase database, Localization localization, Features features) {
    return new ContactSourceImpl(apiClient, database, localization, features);
  }
}
