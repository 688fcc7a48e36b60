/*
 * Builds a WebViewPresenter from sixteen dependencies, each held as a Provider so that it is
 * resolved only when a presenter is requested. get() asks every provider once, in declaration
 * order, and passes the values positionally to newInstance, which calls the constructor. create()
 * and the constructor take the same providers in the same order. newInstance accepts plain values,
 * so a presenter can be built without any providers.
 */
package lv.cytavel.elektrum.client.ui.web;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.api.HttpClient;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.logger.ErrorLogger;
import lv.cytavel.elektrum.common.logger.Logger;

/**
 * Each get call builds a new WebViewPresenter from the held providers.
 */
public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  /**
   * Supplies the presenter's View under the contract type WebViewContract.View, not the concrete
   * WebViewView.
   */
  private final Provider<WebViewContract.View> viewProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the authorization listener that goes to the presenter constructor's sixth parameter.
   */
  private final Provider<WebViewContract.OnAuthorizationListener> authorizationListenerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<TermsVersionSource> termsVersionSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<NotificationProvider> notificationProviderProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Typed on WebViewContract.ViewNavigator, the same type that
   * WebViewModule_WebViewViewNavigatorFactory produces.
   */
  private final Provider<WebViewContract.ViewNavigator> webViewViewNavigatorProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * This field and backgroundThreadScopeProvider have the same type, CoroutineScope, so only their
   * position tells them apart. Swapping the two arguments in the constructor or in create() still
   * compiles, but it hands each scope to the wrong parameter.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory does
   * not resolve any dependency.
   */
  public WebViewPresenter_Factory(Provider<WebViewContract.View> viewProvider, Provider<Gson> gsonProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<CustomerSource> customerSourceProvider, Provider<Logger> loggerProvider, Provider<WebViewContract.OnAuthorizationListener> authorizationListenerProvider, Provider<HttpClient> httpClientProvider, Provider<TermsVersionSource> termsVersionSourceProvider, Provider<Preferences> preferencesProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<NotificationProvider> notificationProviderProvider, Provider<Features> featuresProvider, Provider<WebViewContract.ViewNavigator> webViewViewNavigatorProvider, Provider<AppInfo> appInfoProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.gsonProvider = gsonProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.loggerProvider = loggerProvider;
    this.authorizationListenerProvider = authorizationListenerProvider;
    this.httpClientProvider = httpClientProvider;
    this.termsVersionSourceProvider = termsVersionSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.notificationProviderProvider = notificationProviderProvider;
    this.featuresProvider = featuresProvider;
    this.webViewViewNavigatorProvider = webViewViewNavigatorProvider;
    this.appInfoProvider = appInfoProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public WebViewPresenter get() {
    // Java evaluates arguments from left to right, so the providers run in the order listed. If
    // one throws, the providers after it are not called and no presenter is built. All sixteen are
    // called again on every get().
    return newInstance(viewProvider.get(), gsonProvider.get(), authorizationUseCaseProvider.get(), customerSourceProvider.get(), loggerProvider.get(), authorizationListenerProvider.get(), httpClientProvider.get(), termsVersionSourceProvider.get(), preferencesProvider.get(), errorLoggerProvider.get(), notificationProviderProvider.get(), featuresProvider.get(), webViewViewNavigatorProvider.get(), appInfoProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static WebViewPresenter_Factory create(Provider<WebViewContract.View> viewProvider, Provider<Gson> gsonProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<CustomerSource> customerSourceProvider, Provider<Logger> loggerProvider, Provider<WebViewContract.OnAuthorizationListener> authorizationListenerProvider, Provider<HttpClient> httpClientProvider, Provider<TermsVersionSource> termsVersionSourceProvider, Provider<Preferences> preferencesProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<NotificationProvider> notificationProviderProvider, Provider<Features> featuresProvider, Provider<WebViewContract.ViewNavigator> webViewViewNavigatorProvider, Provider<AppInfo> appInfoProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new WebViewPresenter_Factory(viewProvider, gsonProvider, authorizationUseCaseProvider, customerSourceProvider, loggerProvider, authorizationListenerProvider, httpClientProvider, termsVersionSourceProvider, preferencesProvider, errorLoggerProvider, notificationProviderProvider, featuresProvider, webViewViewNavigatorProvider, appInfoProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * The sixteen values map one-to-one onto the WebViewPresenter constructor in the same order; the
   * last two are the main-thread scope and then the background scope.
   */
  public static WebViewPresenter newInstance(WebViewContract.View view, Gson gson, AuthorizationUseCase authorizationUseCase, CustomerSource customerSource, Logger logger, WebViewContract.OnAuthorizationListener authorizationListener, HttpClient httpClient, TermsVersionSource termsVersionSource, Preferences preferences, ErrorLogger errorLogger, NotificationProvider notificationProvider, Features features, WebViewContract.ViewNavigator webViewViewNavigator, AppInfo appInfo, CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new WebViewPresenter(view, gson, authorizationUseCase, customerSource, logger, authorizationListener, httpClient, termsVersionSource, preferences, errorLogger, notificationProvider, features, webViewViewNavigator, appInfo, mainThreadScope, backgroundThreadScope);
  }
}
