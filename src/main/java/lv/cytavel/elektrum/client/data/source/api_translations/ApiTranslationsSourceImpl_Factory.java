/*
 * Creates ApiTranslationsSourceImpl objects for Dagger, combining an ApiClient with the
 * ElektrumDatabase. The factory stores both providers and resolves them only when get() runs. It
 * then passes the pair to newInstance, which calls the source's constructor in the same order, so
 * each get() returns a new source object.
 */
package lv.cytavel.elektrum.client.data.source.api_translations;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;

public final class ApiTranslationsSourceImpl_Factory implements Factory<ApiTranslationsSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  /**
   * Storing providers rather than values leaves the client and the database unresolved until a
   * source is actually requested.
   */
  public ApiTranslationsSourceImpl_Factory(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ApiTranslationsSourceImpl get() {
    // ApiClient is resolved before the database, and an exception from either provider aborts
    // creation.
    return newInstance(apiClientProvider.get(), databaseProvider.get());
  }

  public static ApiTranslationsSourceImpl_Factory create(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider) {
    return new ApiTranslationsSourceImpl_Factory(apiClientProvider, databaseProvider);
  }

  public static ApiTranslationsSourceImpl newInstance(ApiClient apiClient, ElektrumDatabase database) {
    return new ApiTranslationsSourceImpl(apiClient, database);
  }
}
