/*
 * Builds AuthorizationUseCaseImpl objects for Dagger from fourteen stored providers. The
 * constructor and create() only keep the providers. Each get() resolves all of them right away,
 * with no Lazy wrapping, and passes the values to newInstance(), which calls the
 * AuthorizationUseCaseImpl constructor by position. Every get() call yields a new instance built
 * from whatever the providers return at that moment.
 */
package lv.cytavel.elektrum.client.usecase;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.api.HttpClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.data.source.PersonalDataSource;
import lv.cytavel.elektrum.client.data.source.notification.NotificationSource;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.common.logger.Logger;

/**
 * Keeps one Provider per AuthorizationUseCaseImpl constructor parameter, in constructor order.
 */
public final class AuthorizationUseCaseImpl_Factory implements Factory<AuthorizationUseCaseImpl> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This provider and backgroundThreadScopeProvider share the type CoroutineScope, so only their
   * position tells them apart. Swapping them anywhere in this class would still compile but give
   * the use case the wrong scope.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AuthorizationObservable> authorizationObservableProvider;

  /**
   * Provides the whole collection of PersonalDataSource values as one Set, resolved with a single
   * get() call.
   */
  private final Provider<Set<PersonalDataSource>> personalDataSourcesProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<NotificationSource> notificationSourceProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public AuthorizationUseCaseImpl_Factory(Provider<AppInfo> appInfoProvider,
      Provider<Context> ctxProvider, Provider<ElektrumDatabase> databaseProvider,
      Provider<HttpClient> httpClientProvider, Provider<ApiClient> apiClientProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<Logger> loggerProvider,
      Provider<AuthorizationObservable> authorizationObservableProvider,
      Provider<Set<PersonalDataSource>> personalDataSourcesProvider,
      Provider<Preferences> preferencesProvider, Provider<Features> featuresProvider,
      Provider<NotificationSource> notificationSourceProvider) {
    this.appInfoProvider = appInfoProvider;
    this.ctxProvider = ctxProvider;
    this.databaseProvider = databaseProvider;
    this.httpClientProvider = httpClientProvider;
    this.apiClientProvider = apiClientProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.loggerProvider = loggerProvider;
    this.authorizationObservableProvider = authorizationObservableProvider;
    this.personalDataSourcesProvider = personalDataSourcesProvider;
    this.preferencesProvider = preferencesProvider;
    this.featuresProvider = featuresProvider;
    this.notificationSourceProvider = notificationSourceProvider;
  }

  @Override
  public AuthorizationUseCaseImpl get() {
    // Arguments are evaluated left to right, so each provider is called once per get(), in
    // parameter order. A provider that throws stops construction before any later provider is
    // called.
    return newInstance(appInfoProvider.get(), ctxProvider.get(), databaseProvider.get(), httpClientProvider.get(), apiClientProvider.get(), imageLoaderProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get(), loggerProvider.get(), authorizationObservableProvider.get(), personalDataSourcesProvider.get(), preferencesProvider.get(), featuresProvider.get(), notificationSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor. The parameter order must match the fields so the
   * mainThread and backgroundThread scopes are not crossed.
   */
  public static AuthorizationUseCaseImpl_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<Context> ctxProvider, Provider<ElektrumDatabase> databaseProvider,
      Provider<HttpClient> httpClientProvider, Provider<ApiClient> apiClientProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<Logger> loggerProvider,
      Provider<AuthorizationObservable> authorizationObservableProvider,
      Provider<Set<PersonalDataSource>> personalDataSourcesProvider,
      Provider<Preferences> preferencesProvider, Provider<Features> featuresProvider,
      Provider<NotificationSource> notificationSourceProvider) {
    return new AuthorizationUseCaseImpl_Factory(appInfoProvider, ctxProvider, databaseProvider, httpClientProvider, apiClientProvider, imageLoaderProvider, mainThreadScopeProvider, backgroundThreadScopeProvider, loggerProvider, authorizationObservableProvider, personalDataSourcesProvider, preferencesProvider, featuresProvider, notificationSourceProvider);
  }

  /**
   * Direct construction path for callers that already have every value. It does no provider
   * lookups.
   */
  public static AuthorizationUseCaseImpl newInstance(AppInfo appInfo, Context ctx,
      ElektrumDatabase database, HttpClient httpClient, ApiClient apiClient,
      ImageLoader imageLoader, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope, Logger logger,
      AuthorizationObservable authorizationObservable, Set<PersonalDataSource> personalDataSources,
      Preferences preferences, Features features, NotificationSource notificationSource) {
    // Positional hand-off: the order here must match the AuthorizationUseCaseImpl constructor
    // exactly, above all for the two CoroutineScope arguments.
    return new AuthorizationUseCaseImpl(appInfo, ctx, database, httpClient, apiClient, imageLoader, mainThreadScope, backgroundThreadScope, logger, authorizationObservable, personalDataSources, preferences, features, notificationSource);
  }
}
