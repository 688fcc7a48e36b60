/*
 * Creates ConsumptionNodeSourceImpl objects for Dagger from an ApiClient provider and an
 * ElektrumDatabase provider. Both are stored by the constructor and only resolved when get() runs,
 * and every get() returns a new source.
 */
package lv.cytavel.elektrum.client.data.source.consumptionnode;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;

public final class ConsumptionNodeSourceImpl_Factory implements Factory<ConsumptionNodeSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  public ConsumptionNodeSourceImpl_Factory(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConsumptionNodeSourceImpl get() {
    // ApiClient is resolved before the database. An exception from either provider aborts the call
    // before the source exists.
    return newInstance(apiClientProvider.get(), databaseProvider.get());
  }

  public static ConsumptionNodeSourceImpl_Factory create(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider) {
    return new ConsumptionNodeSourceImpl_Factory(apiClientProvider, databaseProvider);
  }

  /**
   * Builds the source from an ApiClient and a database that are already resolved, in constructor
   * order.
   */
  public static ConsumptionNodeSourceImpl newInstance(ApiClient apiClient, ElektrumDatabase database) {
    return new ConsumptionNodeSourceImpl(apiClient, database);
  }
}
