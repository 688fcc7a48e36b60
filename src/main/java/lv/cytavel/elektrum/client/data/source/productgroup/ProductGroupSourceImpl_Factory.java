/*
 * Builds ProductGroupSourceImpl objects from providers of the API client, the database and the
 * localization. create and the constructor only store the providers. Nothing is resolved until
 * get, which passes one value from each provider to newInstance.
 */
package lv.cytavel.elektrum.client.data.source.productgroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.common.localization.Localization;

@SuppressWarnings("unchecked")
public final class ProductGroupSourceImpl_Factory implements Factory<ProductGroupSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<Localization> localizationProvider;

  public ProductGroupSourceImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider, Provider<Localization> localizationProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Arguments are evaluated left to right, so the API client is fetched first, then the database,
   * then the localization. A new object is made on every call.
   */
  @Override
  public ProductGroupSourceImpl get() {
    return newInstance(apiClientProvider.get(), databaseProvider.get(), localizationProvider.get());
  }

  public static ProductGroupSourceImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider, Provider<Localization> localizationProvider) {
    return new ProductGroupSourceImpl_Factory(apiClientProvider, databaseProvider, localizationProvider);
  }

  /**
   * Usable without providers, for example when the caller already holds the three dependencies.
   */
  public static ProductGroupSourceImpl newInstance(ApiClient apiClient,
      ElektrumDatabase elektrumDatabase, Localization localization) {
    return new ProductGroupSourceImpl(apiClient, elektrumDatabase, localization);
  }
}
