/*
 * Builds SubmissionSourceImpl objects from a database provider and an API client provider. The
 * providers are stored on construction and read only in get. get passes the database first and the
 * API client second to newInstance, matching the constructor's order.
 */
package lv.cytavel.elektrum.client.data.source.submission;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;

@SuppressWarnings("unchecked")
public final class SubmissionSourceImpl_Factory implements Factory<SubmissionSourceImpl> {
  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<ApiClient> apiClientProvider;

  public SubmissionSourceImpl_Factory(Provider<ElektrumDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    this.databaseProvider = databaseProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * No instance is cached here. Every call fetches both dependencies again and returns a new
   * SubmissionSourceImpl.
   */
  @Override
  public SubmissionSourceImpl get() {
    return newInstance(databaseProvider.get(), apiClientProvider.get());
  }

  public static SubmissionSourceImpl_Factory create(Provider<ElektrumDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    return new SubmissionSourceImpl_Factory(databaseProvider, apiClientProvider);
  }

  public static SubmissionSourceImpl newInstance(ElektrumDatabase elektrumDatabase,
      ApiClient apiClient) {
    return new SubmissionSourceImpl(elektrumDatabase, apiClient);
  }
}
