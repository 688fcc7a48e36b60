/*
 * Creates ContractBillStatesSourceImpl objects for Dagger. The ApiClient, ElektrumDatabase and
 * ContractBillStatesObservable are resolved when get() runs. The AuthorizationUseCase reaches the
 * source as a Lazy that builds the use case on first access and then keeps it. Each get() yields a
 * new source with its own Lazy wrapper.
 */
package lv.cytavel.elektrum.client.data.source.contract_bill_states;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

public final class ContractBillStatesSourceImpl_Factory implements Factory<ContractBillStatesSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<ContractBillStatesObservable> contractBillStatesObservableProvider;

  /**
   * This provider is deliberately not called in get(); it is only wrapped, so the use case is not
   * built together with the source.
   */
  private final Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider;

  public ContractBillStatesSourceImpl_Factory(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<ContractBillStatesObservable> contractBillStatesObservableProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.contractBillStatesObservableProvider = contractBillStatesObservableProvider;
    this.lazyAuthorizationUseCaseProvider = lazyAuthorizationUseCaseProvider;
  }

  @Override
  public ContractBillStatesSourceImpl get() {
    // The three eager providers run left to right, and a throw from any of them stops
    // construction. DoubleCheck.lazy makes the Lazy call the use-case provider at most once, on
    // the source's first get(), and return that cached value afterwards.
    return newInstance(apiClientProvider.get(), databaseProvider.get(), contractBillStatesObservableProvider.get(), DoubleCheck.lazy(lazyAuthorizationUseCaseProvider));
  }

  public static ContractBillStatesSourceImpl_Factory create(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<ContractBillStatesObservable> contractBillStatesObservableProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider) {
    return new ContractBillStatesSourceImpl_Factory(apiClientProvider, databaseProvider, contractBillStatesObservableProvider, lazyAuthorizationUseCaseProvider);
  }

  /**
   * Callers building the source by hand must pass a Lazy, not the use case itself. The other
   * arguments follow the constructor order.
   */
  public static ContractBillStatesSourceImpl newInstance(ApiClient apiClient, ElektrumDatabase database, ContractBillStatesObservable contractBillStatesObservable, Lazy<AuthorizationUseCase> lazyAuthorizationUseCase) {
    return new ContractBillStatesSourceImpl(apiClient, database, contractBillStatesObservable, lazyAuthorizationUseCase);
  }
}
