/*
 * Builds CustomerConsentsPresenter by constructor injection from nine Dagger providers. get()
 * resolves every provider and hands the values to newInstance, which calls the constructor. The
 * factory keeps no cache, so every get() creates a new presenter and queries all nine providers
 * again. Any scoping or reuse has to come from the providers passed in.
 */
package lv.cytavel.elektrum.client.ui.customerconsents;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.logger.Logger;

public final class CustomerConsentsPresenter_Factory implements Factory<CustomerConsentsPresenter> {
  private final Provider<CustomerConsentsContract.View> viewProvider;

  private final Provider<CustomerConsentsContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Shares its type with backgroundThreadScopeProvider; only its position in the constructor and
   * in newInstance decides which presenter parameter receives it.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects.
   */
  public CustomerConsentsPresenter_Factory(Provider<CustomerConsentsContract.View> viewProvider,
      Provider<CustomerConsentsContract.ViewNavigator> viewNavigatorProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerSource> customerSourceProvider, Provider<Logger> loggerProvider,
      Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.loggerProvider = loggerProvider;
    this.featuresProvider = featuresProvider;
    this.appInfoProvider = appInfoProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public CustomerConsentsPresenter get() {
    // The arguments follow the presenter constructor's order, with the main-thread scope before
    // the background one, which is the reverse of the activity injector's order.
    return newInstance(viewProvider.get(), viewNavigatorProvider.get(), authorizationUseCaseProvider.get(), customerSourceProvider.get(), loggerProvider.get(), featuresProvider.get(), appInfoProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  /**
   * Static entry point for the component; it passes the providers on unchanged.
   */
  public static CustomerConsentsPresenter_Factory create(Provider<CustomerConsentsContract.View> viewProvider,
      Provider<CustomerConsentsContract.ViewNavigator> viewNavigatorProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerSource> customerSourceProvider, Provider<Logger> loggerProvider,
      Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new CustomerConsentsPresenter_Factory(viewProvider, viewNavigatorProvider, authorizationUseCaseProvider, customerSourceProvider, loggerProvider, featuresProvider, appInfoProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Builds a presenter from ready values and skips the providers, so callers can supply
   * dependencies directly.
   */
  public static CustomerConsentsPresenter newInstance(CustomerConsentsContract.View view,
      CustomerConsentsContract.ViewNavigator viewNavigator, AuthorizationUseCase authorizationUseCase,
      CustomerSource customerSource, Logger logger, Features features, AppInfo appInfo,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new CustomerConsentsPresenter(view, viewNavigator, authorizationUseCase, customerSource, logger, features, appInfo, mainThreadScope, backgroundThreadScope);
  }
}
