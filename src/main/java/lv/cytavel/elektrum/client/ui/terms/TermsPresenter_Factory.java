/*
 * Builds TermsPresenter objects for Dagger. The thirteen providers given to the constructor or to
 * create are stored. Each get() pulls one value from every provider, in declaration order, and
 * hands them to newInstance, which calls the TermsPresenter constructor. The class caches nothing,
 * so whether two presenters share a dependency depends only on how each provider was built.
 * newInstance can also be called directly with values already in hand, skipping the providers.
 */
package lv.cytavel.elektrum.client.ui.terms;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.terms.di.TermsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

/**
 * Each get call builds a new TermsPresenter from the held providers.
 */
public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  /**
   * Every provider field is final and set once in the constructor, and is read only inside get().
   */
  private final Provider<TermsContract.View> viewProvider;

  private final Provider<TermsContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<TermsVersionSource> termsVersionSourceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * The main and background scopes have the same type, CoroutineScope, so only their position
   * tells them apart. A swap in the constructor, create or newInstance would still compile.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get(). A null
   * provider is not checked here; it fails only at get(), with a NullPointerException.
   */
  public TermsPresenter_Factory(Provider<TermsContract.View> viewProvider, Provider<TermsContract.ViewNavigator> viewNavigatorProvider, Provider<Preferences> preferencesProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<CustomerSource> customerSourceProvider, Provider<TermsVersionSource> termsVersionSourceProvider, Provider<Logger> loggerProvider, Provider<Localization> localizationProvider, Provider<ApiClient> apiClientProvider, Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.termsVersionSourceProvider = termsVersionSourceProvider;
    this.loggerProvider = loggerProvider;
    this.localizationProvider = localizationProvider;
    this.apiClientProvider = apiClientProvider;
    this.featuresProvider = featuresProvider;
    this.appInfoProvider = appInfoProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  /**
   * Resolves the providers left to right as listed. If several would fail, the first in this order
   * throws and the later ones are never asked.
   */
  @Override
  public TermsPresenter get() {
    return newInstance(viewProvider.get(), viewNavigatorProvider.get(), preferencesProvider.get(), authorizationUseCaseProvider.get(), customerSourceProvider.get(), termsVersionSourceProvider.get(), loggerProvider.get(), localizationProvider.get(), apiClientProvider.get(), featuresProvider.get(), appInfoProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  /**
   * Plain wrapper over the constructor. It takes the same thirteen providers in the same order and
   * returns a new factory on each call, so separate factories share nothing.
   */
  public static TermsPresenter_Factory create(Provider<TermsContract.View> viewProvider, Provider<TermsContract.ViewNavigator> viewNavigatorProvider, Provider<Preferences> preferencesProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<CustomerSource> customerSourceProvider, Provider<TermsVersionSource> termsVersionSourceProvider, Provider<Logger> loggerProvider, Provider<Localization> localizationProvider, Provider<ApiClient> apiClientProvider, Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new TermsPresenter_Factory(viewProvider, viewNavigatorProvider, preferencesProvider, authorizationUseCaseProvider, customerSourceProvider, termsVersionSourceProvider, loggerProvider, localizationProvider, apiClientProvider, featuresProvider, appInfoProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Builds a presenter straight from resolved values, with no provider involved. get() also goes
   * through here, so a change to the TermsPresenter constructor means changing this parameter
   * list, the fields, the constructor and create together.
   */
  public static TermsPresenter newInstance(TermsContract.View view, TermsContract.ViewNavigator viewNavigator, Preferences preferences, AuthorizationUseCase authorizationUseCase, CustomerSource customerSource, TermsVersionSource termsVersionSource, Logger logger, Localization localization, ApiClient apiClient, Features features, AppInfo appInfo, CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new TermsPresenter(view, viewNavigator, preferences, authorizationUseCase, customerSource, termsVersionSource, logger, localization, apiClient, features, appInfo, mainThreadScope, backgroundThreadScope);
  }
}
