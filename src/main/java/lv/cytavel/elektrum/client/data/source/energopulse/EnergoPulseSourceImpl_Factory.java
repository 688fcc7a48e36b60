/*
 * Builds EnergoPulseSourceImpl objects for dependency injection. It takes an ApiClient, an
 * ElektrumDatabase and an EnergoPulseObservable from their providers and passes them, with a
 * lazily resolved AuthorizationUseCase, to the constructor through newInstance. Each call to get
 * builds a new source. Whether the dependencies are shared depends on the providers handed to
 * create or to the constructor.
 */
package lv.cytavel.elektrum.client.data.source.energopulse;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

public final class EnergoPulseSourceImpl_Factory implements Factory<EnergoPulseSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<EnergoPulseObservable> energoPulseObservableProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  public EnergoPulseSourceImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider,
      Provider<EnergoPulseObservable> energoPulseObservableProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.energoPulseObservableProvider = energoPulseObservableProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
  }

  @Override
  public EnergoPulseSourceImpl get() {
    // DoubleCheck.lazy holds off on the authorization provider until the source first calls get on
    // the Lazy, then caches that value for this source alone. Every factory get makes a fresh
    // Lazy, so two sources may each resolve their own AuthorizationUseCase.
    return newInstance(apiClientProvider.get(), databaseProvider.get(), energoPulseObservableProvider.get(), DoubleCheck.lazy(authorizationUseCaseProvider));
  }

  public static EnergoPulseSourceImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider,
      Provider<EnergoPulseObservable> energoPulseObservableProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider) {
    return new EnergoPulseSourceImpl_Factory(apiClientProvider, databaseProvider, energoPulseObservableProvider, authorizationUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build a source without any providers.
   */
  public static EnergoPulseSourceImpl newInstance(ApiClient apiClient, ElektrumDatabase database,
      EnergoPulseObservable energoPulseObservable,
      Lazy<AuthorizationUseCase> authorizationUseCaseLazy) {
    return new EnergoPulseSourceImpl(apiClient, database, energoPulseObservable, authorizationUseCaseLazy);
  }
}
