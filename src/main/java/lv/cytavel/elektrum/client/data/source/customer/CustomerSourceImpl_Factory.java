/*
 * Creates CustomerSourceImpl objects for Dagger from the ElektrumDatabase, an ApiClient, a
 * CustomerObservable and a Features. All four providers are resolved eagerly in get(), with no
 * Lazy wrapping, and each call returns a new source.
 */
package lv.cytavel.elektrum.client.data.source.customer;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;

public final class CustomerSourceImpl_Factory implements Factory<CustomerSourceImpl> {
  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<CustomerObservable> customerObservableProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until a source is
   * requested.
   */
  public CustomerSourceImpl_Factory(Provider<ElektrumDatabase> databaseProvider, Provider<ApiClient> apiClientProvider, Provider<CustomerObservable> customerObservableProvider, Provider<Features> featuresProvider) {
    this.databaseProvider = databaseProvider;
    this.apiClientProvider = apiClientProvider;
    this.customerObservableProvider = customerObservableProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public CustomerSourceImpl get() {
    // Providers are queried in the order database, ApiClient, observable, Features. An exception
    // from any of them stops construction before later providers run.
    return newInstance(databaseProvider.get(), apiClientProvider.get(), customerObservableProvider.get(), featuresProvider.get());
  }

  public static CustomerSourceImpl_Factory create(Provider<ElektrumDatabase> databaseProvider, Provider<ApiClient> apiClientProvider, Provider<CustomerObservable> customerObservableProvider, Provider<Features> featuresProvider) {
    return new CustomerSourceImpl_Factory(databaseProvider, apiClientProvider, customerObservableProvider, featuresProvider);
  }

  /**
   * The database comes first, matching this source's constructor rather than the ApiClient-first
   * order of most other sources.
   */
  public static CustomerSourceImpl newInstance(ElektrumDatabase database, ApiClient apiClient, CustomerObservable customerObservable, Features features) {
    return new CustomerSourceImpl(database, apiClient, customerObservable, features);
  }
}
