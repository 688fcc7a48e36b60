/*
 * Builds ReportNodeSourceImpl objects from four providers: the API client, the database, the
 * localization and a Features object. The providers are held from construction on and resolved
 * only inside get. get forwards one value of each to newInstance, and so to the
 * ReportNodeSourceImpl constructor with the same parameter order.
 */
package lv.cytavel.elektrum.client.data.source.reportnode;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.common.localization.Localization;

@SuppressWarnings("unchecked")
public final class ReportNodeSourceImpl_Factory implements Factory<ReportNodeSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Features> featuresProvider;

  public ReportNodeSourceImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider, Provider<Localization> localizationProvider,
      Provider<Features> featuresProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.localizationProvider = localizationProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Each call resolves all four providers in argument order and returns a new instance. If a
   * provider throws, no ReportNodeSourceImpl is made.
   */
  @Override
  public ReportNodeSourceImpl get() {
    return newInstance(apiClientProvider.get(), databaseProvider.get(), localizationProvider.get(), featuresProvider.get());
  }

  public static ReportNodeSourceImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider, Provider<Localization> localizationProvider,
      Provider<Features> featuresProvider) {
    return new ReportNodeSourceImpl_Factory(apiClientProvider, databaseProvider, localizationProvider, featuresProvider);
  }

  /**
   * Takes the dependencies directly, so the four values must already be resolved, with the
   * Features value last.
   */
  public static ReportNodeSourceImpl newInstance(ApiClient apiClient,
      ElektrumDatabase elektrumDatabase, Localization localization, Features features) {
    return new ReportNodeSourceImpl(apiClient, elektrumDatabase, localization, features);
  }
}
