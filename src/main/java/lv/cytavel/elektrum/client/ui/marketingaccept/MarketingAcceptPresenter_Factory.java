/*
 * Builds a MarketingAcceptPresenter from seven Dagger providers. The constructor and create only
 * store the providers. Each call to get asks every provider for a value and passes them to
 * newInstance, which calls the presenter constructor with new, so every get returns a fresh
 * presenter.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.ui.marketingaccept.di.MarketingAcceptContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.logger.Logger;

public final class MarketingAcceptPresenter_Factory implements Factory<MarketingAcceptPresenter> {
  private final Provider<MarketingAcceptContract.View> viewProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<MarketingAcceptContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public MarketingAcceptPresenter_Factory(Provider<MarketingAcceptContract.View> viewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<MarketingAcceptContract.ViewNavigator> viewNavigatorProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.loggerProvider = loggerProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public MarketingAcceptPresenter get() {
    // The main scope comes before the background scope in this argument list; both are
    // CoroutineScope, so swapping them would compile but hand the presenter the wrong threads.
    return newInstance(viewProvider.get(), authorizationUseCaseProvider.get(), customerSourceProvider.get(), viewNavigatorProvider.get(), loggerProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static MarketingAcceptPresenter_Factory create(
      Provider<MarketingAcceptContract.View> viewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<MarketingAcceptContract.ViewNavigator> viewNavigatorProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new MarketingAcceptPresenter_Factory(viewProvider, authorizationUseCaseProvider, customerSourceProvider, viewNavigatorProvider, loggerProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Lets callers that already hold the seven values build a presenter without going through any
   * provider.
   */
  public static MarketingAcceptPresenter newInstance(MarketingAcceptContract.View view,
      AuthorizationUseCase authorizationUseCase, CustomerSource customerSource,
      MarketingAcceptContract.ViewNavigator viewNavigator, Logger logger,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new MarketingAcceptPresenter(view, authorizationUseCase, customerSource, viewNavigator, logger, mainThreadScope, backgroundThreadScope);
  }
}
