/*
 * Builds ProductsPresenter instances from seven providers. get() pulls one value from each
 * provider in constructor order and hands them to newInstance, which only calls the constructor.
 * Nothing is cached here, so each get() yields a new presenter unless the caller wraps this
 * factory in a caching provider, as DaggerProductsComponent does. create() and the public
 * constructor are two equivalent ways to build the factory.
 */
package lv.cytavel.elektrum.client.ui.products;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.data.source.productgroup.ProductGroupSource;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

public final class ProductsPresenter_Factory implements Factory<ProductsPresenter> {
  private final Provider<ProductsContract.View> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ProductGroupSource> productGroupSourceProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  /**
   * The main-thread and background scopes share the CoroutineScope type, so they are told apart
   * only by position. Swapping them in a call to the constructor, create() or newInstance() would
   * still compile but hand the presenter the wrong scope.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public ProductsPresenter_Factory(Provider<ProductsContract.View> viewProvider,
      Provider<Logger> loggerProvider, Provider<ProductGroupSource> productGroupSourceProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.productGroupSourceProvider = productGroupSourceProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public ProductsPresenter get() {
    // Every call resolves all seven dependencies at once, including the view. In
    // DaggerProductsComponent the view provider passed here is wrapped in DoubleCheck, so repeated
    // calls would share one view even though each gets a new presenter.
    return newInstance(viewProvider.get(), loggerProvider.get(), productGroupSourceProvider.get(), localizationProvider.get(), authorizationUseCaseProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static ProductsPresenter_Factory create(Provider<ProductsContract.View> viewProvider,
      Provider<Logger> loggerProvider, Provider<ProductGroupSource> productGroupSourceProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new ProductsPresenter_Factory(viewProvider, loggerProvider, productGroupSourceProvider, localizationProvider, authorizationUseCaseProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * A plain constructor call, kept static so a caller that already holds all seven values can
   * build a presenter without creating a factory object.
   */
  public static ProductsPresenter newInstance(ProductsContract.View view, Logger logger,
      ProductGroupSource productGroupSource, Localization localization,
      AuthorizationUseCase authorizationUseCase, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    return new ProductsPresenter(view, logger, productGroupSource, localization, authorizationUseCase, mainThreadScope, backgroundThreadScope);
  }
}
