/*
 * Creates ContractReadingStatesSourceImpl objects for Dagger. get() resolves the ApiClient, the
 * ElektrumDatabase and the ContractReadingStatesObservable at once. It hands over the
 * AuthorizationUseCase only as a Lazy, so that use case is created the first time the source reads
 * it rather than during construction. Every get() returns a new source paired with a new Lazy.
 */
package lv.cytavel.elektrum.client.data.source.contract_reading_states;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

public final class ContractReadingStatesSourceImpl_Factory implements Factory<ContractReadingStatesSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<ContractReadingStatesObservable> contractReadingStatesObservableProvider;

  /**
   * Stays a plain Provider here, and get() turns it into a Lazy for each source it builds.
   */
  private final Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider;

  public ContractReadingStatesSourceImpl_Factory(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<ContractReadingStatesObservable> contractReadingStatesObservableProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.contractReadingStatesObservableProvider = contractReadingStatesObservableProvider;
    this.lazyAuthorizationUseCaseProvider = lazyAuthorizationUseCaseProvider;
  }

  @Override
  public ContractReadingStatesSourceImpl get() {
    // The Lazy from DoubleCheck.lazy caches the first value its provider returns, with locking for
    // concurrent first access, so repeated reads by one source reach the same
    // AuthorizationUseCase. Sources from separate get() calls hold separate Lazy wrappers.
    return newInstance(apiClientProvider.get(), databaseProvider.get(), contractReadingStatesObservableProvider.get(), DoubleCheck.lazy(lazyAuthorizationUseCaseProvider));
  }

  public static ContractReadingStatesSourceImpl_Factory create(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<ContractReadingStatesObservable> contractReadingStatesObservableProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider) {
    return new ContractReadingStatesSourceImpl_Factory(apiClientProvider, databaseProvider, contractReadingStatesObservableProvider, lazyAuthorizationUseCaseProvider);
  }

  /**
   * Accepts an already wrapped Lazy, so code outside Dagger must construct one to call this. The
   * argument order matches the source constructor.
   */
  public static ContractReadingStatesSourceImpl newInstance(ApiClient apiClient, ElektrumDatabase database, ContractReadingStatesObservable contractReadingStatesObservable, Lazy<AuthorizationUseCase> lazyAuthorizationUseCase) {
    return new ContractReadingStatesSourceImpl(apiClient, database, contractReadingStatesObservable, lazyAuthorizationUseCase);
  }
}
