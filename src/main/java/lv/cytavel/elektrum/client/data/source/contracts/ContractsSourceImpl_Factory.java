/*
 * Creates ContractsSourceImpl objects for Dagger. The ApiClient, the ElektrumDatabase and the
 * ContractsObservable are resolved in get(). The AuthorizationUseCase is deferred through a Lazy
 * that produces it on first access and keeps it afterwards. Each call builds a new source.
 */
package lv.cytavel.elektrum.client.data.source.contracts;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

public final class ContractsSourceImpl_Factory implements Factory<ContractsSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<ContractsObservable> contractsObservableProvider;

  /**
   * Wrapped in a Lazy only at get() time, so the use case is not built together with the source.
   */
  private final Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider;

  public ContractsSourceImpl_Factory(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<ContractsObservable> contractsObservableProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.contractsObservableProvider = contractsObservableProvider;
    this.lazyAuthorizationUseCaseProvider = lazyAuthorizationUseCaseProvider;
  }

  @Override
  public ContractsSourceImpl get() {
    // The eager arguments are resolved left to right, and if one throws, nothing is constructed.
    // DoubleCheck.lazy ensures the use-case provider runs at most once per Lazy.
    return newInstance(apiClientProvider.get(), databaseProvider.get(), contractsObservableProvider.get(), DoubleCheck.lazy(lazyAuthorizationUseCaseProvider));
  }

  public static ContractsSourceImpl_Factory create(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<ContractsObservable> contractsObservableProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider) {
    return new ContractsSourceImpl_Factory(apiClientProvider, databaseProvider, contractsObservableProvider, lazyAuthorizationUseCaseProvider);
  }

  /**
   * Requires a Lazy for the use case, and the other arguments must follow the constructor's
   * ApiClient, database, observable order.
   */
  public static ContractsSourceImpl newInstance(ApiClient apiClient, ElektrumDatabase database, ContractsObservable contractsObservable, Lazy<AuthorizationUseCase> lazyAuthorizationUseCase) {
    return new ContractsSourceImpl(apiClient, database, contractsObservable, lazyAuthorizationUseCase);
  }
}
