/*
 * Creates ClientManagerSourceImpl objects for Dagger from a database, an ApiClient, a
 * ClientManagerObservable and an AuthorizationUseCase. The first three are resolved eagerly in
 * get(). The use case is passed as a Lazy built from its provider, which defers its creation until
 * the source first asks for it. Each get() produces a new source with its own Lazy.
 */
package lv.cytavel.elektrum.client.data.source.clientmanager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

public final class ClientManagerSourceImpl_Factory implements Factory<ClientManagerSourceImpl> {
  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ClientManagerObservable> clientManagerObservableProvider;

  /**
   * Held as a Provider so that get() can wrap it in a new Lazy for each source.
   */
  private final Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider;

  public ClientManagerSourceImpl_Factory(Provider<ElektrumDatabase> databaseProvider, Provider<ApiClient> apiClientProvider, Provider<ClientManagerObservable> clientManagerObservableProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider) {
    this.databaseProvider = databaseProvider;
    this.apiClientProvider = apiClientProvider;
    this.clientManagerObservableProvider = clientManagerObservableProvider;
    this.lazyAuthorizationUseCaseProvider = lazyAuthorizationUseCaseProvider;
  }

  @Override
  public ClientManagerSourceImpl get() {
    // DoubleCheck.lazy keeps the first AuthorizationUseCase it obtains, so a given source sees one
    // instance across its calls, built on first use rather than here.
    return newInstance(databaseProvider.get(), apiClientProvider.get(), clientManagerObservableProvider.get(), DoubleCheck.lazy(lazyAuthorizationUseCaseProvider));
  }

  public static ClientManagerSourceImpl_Factory create(Provider<ElektrumDatabase> databaseProvider, Provider<ApiClient> apiClientProvider, Provider<ClientManagerObservable> clientManagerObservableProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider) {
    return new ClientManagerSourceImpl_Factory(databaseProvider, apiClientProvider, clientManagerObservableProvider, lazyAuthorizationUseCaseProvider);
  }

  /**
   * The database comes first here, unlike the sources that take ApiClient first, because the order
   * must match this source's constructor.
   */
  public static ClientManagerSourceImpl newInstance(ElektrumDatabase database, ApiClient apiClient, ClientManagerObservable clientManagerObservable, Lazy<AuthorizationUseCase> lazyAuthorizationUseCase) {
    return new ClientManagerSourceImpl(database, apiClient, clientManagerObservable, lazyAuthorizationUseCase);
  }
}
