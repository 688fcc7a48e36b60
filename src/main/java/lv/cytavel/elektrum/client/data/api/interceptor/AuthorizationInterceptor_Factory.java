/*
 * Builds AuthorizationInterceptor objects from seven providers. Five values are resolved when get
 * runs: the app info, error logger, authorization observable, API base URL and feature flags. The
 * authorization use case and the API client are instead wrapped by DoubleCheck.lazy, so they are
 * not created along with the interceptor. newInstance takes Lazy values that are already wrapped,
 * while the constructor and create only store providers.
 */
package lv.cytavel.elektrum.client.data.api.interceptor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.usecase.AuthorizationObservable;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.logger.ErrorLogger;

public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  /**
   * This is held as a plain provider; the lazy wrapping happens on each get call, not here.
   */
  private final Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider;

  private final Provider<ApiClient> lazyApiClientProvider;

  private final Provider<AuthorizationObservable> authorizationObservableProvider;

  private final Provider<String> apiBaseUrlProvider;

  private final Provider<Features> featuresProvider;

  public AuthorizationInterceptor_Factory(Provider<AppInfo> appInfoProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider, Provider<ApiClient> lazyApiClientProvider, Provider<AuthorizationObservable> authorizationObservableProvider, Provider<String> apiBaseUrlProvider, Provider<Features> featuresProvider) {
    this.appInfoProvider = appInfoProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.lazyAuthorizationUseCaseProvider = lazyAuthorizationUseCaseProvider;
    this.lazyApiClientProvider = lazyApiClientProvider;
    this.authorizationObservableProvider = authorizationObservableProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // DoubleCheck.lazy gives a Lazy that calls the provider on its first get and then returns that
    // same value, under a lock. A fresh wrapper is made on each factory get, so two interceptors
    // built here each resolve the use case and the API client separately.
    return newInstance(appInfoProvider.get(), errorLoggerProvider.get(), DoubleCheck.lazy(lazyAuthorizationUseCaseProvider), DoubleCheck.lazy(lazyApiClientProvider), authorizationObservableProvider.get(), apiBaseUrlProvider.get(), featuresProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(Provider<AppInfo> appInfoProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider, Provider<ApiClient> lazyApiClientProvider, Provider<AuthorizationObservable> authorizationObservableProvider, Provider<String> apiBaseUrlProvider, Provider<Features> featuresProvider) {
    return new AuthorizationInterceptor_Factory(appInfoProvider, errorLoggerProvider, lazyAuthorizationUseCaseProvider, lazyApiClientProvider, authorizationObservableProvider, apiBaseUrlProvider, featuresProvider);
  }

  /**
   * Callers of this method supply the Lazy wrappers themselves, and passing one Lazy to several
   * interceptors makes them share the resolved value.
   */
  public static AuthorizationInterceptor newInstance(AppInfo appInfo, ErrorLogger errorLogger, Lazy<AuthorizationUseCase> lazyAuthorizationUseCase, Lazy<ApiClient> lazyApiClient, AuthorizationObservable authorizationObservable, String apiBaseUrl, Features features) {
    return new AuthorizationInterceptor(appInfo, errorLogger, lazyAuthorizationUseCase, lazyApiClient, authorizationObservable, apiBaseUrl, features);
  }
}
