/*
 * Creates NotificationProviderImpl objects for Dagger from fourteen providers, one for each
 * constructor argument. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() asks every provider for a value at that moment and passes the
 * results to newInstance(), which calls the constructor directly. So each get() builds a fresh
 * object from whatever the providers return at that time. newInstance() can also be called
 * directly with ready-made values, which bypasses the providers entirely.
 */
package lv.cytavel.elektrum.client.notifications;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.source.device.DeviceSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.data.source.notification.NotificationSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

/**
 * Builds a new NotificationProviderImpl on each get(). The single instance comes from the
 * component's scoped provider around this factory.
 */
public final class NotificationProviderImpl_Factory implements Factory<NotificationProviderImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  /**
   * The background and main scopes share the type CoroutineScope, so only their position tells
   * them apart. Passing them in swapped order still compiles, and NotificationProviderImpl would
   * then receive each scope in the other's place.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DeviceSource> deviceSourceProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<NotificationSource> notificationSourceProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Stores the providers only and calls no get(), so building the factory creates none of the
   * dependencies.
   */
  public NotificationProviderImpl_Factory(Provider<Context> ctxProvider,
      Provider<Gson> gsonProvider, Provider<Device> deviceProvider,
      Provider<Localization> localizationProvider, Provider<ApiClient> apiClientProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider, Provider<Logger> loggerProvider,
      Provider<DeviceSource> deviceSourceProvider, Provider<Features> featuresProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<NotificationSource> notificationSourceProvider, Provider<AppInfo> appInfoProvider) {
    this.ctxProvider = ctxProvider;
    this.gsonProvider = gsonProvider;
    this.deviceProvider = deviceProvider;
    this.localizationProvider = localizationProvider;
    this.apiClientProvider = apiClientProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.loggerProvider = loggerProvider;
    this.deviceSourceProvider = deviceSourceProvider;
    this.featuresProvider = featuresProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.notificationSourceProvider = notificationSourceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public NotificationProviderImpl get() {
    // Java evaluates these arguments left to right, in the constructor's parameter order. A
    // provider that throws stops the call before any later provider is asked and before
    // NotificationProviderImpl is constructed.
    return newInstance(ctxProvider.get(), gsonProvider.get(), deviceProvider.get(), localizationProvider.get(), apiClientProvider.get(), exchangeItemSourceProvider.get(), backgroundThreadScopeProvider.get(), mainThreadScopeProvider.get(), loggerProvider.get(), deviceSourceProvider.get(), featuresProvider.get(), authorizationUseCaseProvider.get(), notificationSourceProvider.get(), appInfoProvider.get());
  }

  /**
   * Same result as the public constructor, exposed as a static method; the providers are stored
   * without being resolved.
   */
  public static NotificationProviderImpl_Factory create(Provider<Context> ctxProvider,
      Provider<Gson> gsonProvider, Provider<Device> deviceProvider,
      Provider<Localization> localizationProvider, Provider<ApiClient> apiClientProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider, Provider<Logger> loggerProvider,
      Provider<DeviceSource> deviceSourceProvider, Provider<Features> featuresProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<NotificationSource> notificationSourceProvider, Provider<AppInfo> appInfoProvider) {
    return new NotificationProviderImpl_Factory(ctxProvider, gsonProvider, deviceProvider, localizationProvider, apiClientProvider, exchangeItemSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, loggerProvider, deviceSourceProvider, featuresProvider, authorizationUseCaseProvider, notificationSourceProvider, appInfoProvider);
  }

  /**
   * Constructs NotificationProviderImpl from values that are already resolved, with no providers
   * involved. get() also goes through here, so the argument order is kept in one place.
   */
  public static NotificationProviderImpl newInstance(Context ctx, Gson gson, Device device,
      Localization localization, ApiClient apiClient, ExchangeItemSource exchangeItemSource,
      CoroutineScope backgroundThreadScope, CoroutineScope mainThreadScope, Logger logger,
      DeviceSource deviceSource, Features features, AuthorizationUseCase authorizationUseCase,
      NotificationSource notificationSource, AppInfo appInfo) {
    return new NotificationProviderImpl(ctx, gson, device, localization, apiClient, exchangeItemSource, backgroundThreadScope, mainThreadScope, logger, deviceSource, features, authorizationUseCase, notificationSource, appInfo);
  }
}
