/*
 * Fills seven fields of an ElektrumFirebaseMessagingService. injectMembers pulls one value from
 * each provider and writes it through a matching static inject method, which assigns the field
 * directly. The order is fixed: context, app info, background scope, notification provider,
 * authorization use case, features, logger. If a provider throws, the fields set before it stay
 * set and the later ones keep their previous values. The static setters also let a caller set a
 * single field with a value it already holds.
 */
package lv.cytavel.elektrum.client.notifications;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.di.BackgroundThread;
import lv.cytavel.elektrum.client.di.ClientApplicationContext;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.logger.Logger;

/**
 * Fills the service's injectable fields. The service is created by the system, so the component
 * calls this from the service's onCreate.
 */
public final class ElektrumFirebaseMessagingService_MembersInjector implements MembersInjector<ElektrumFirebaseMessagingService> {
  private final Provider<Context> ctxProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * Named like the field it fills, so this is a Provider of a NotificationProvider, not a source
   * of notifications.
   */
  private final Provider<NotificationProvider> notificationProvider;

  /**
   * Takes the AuthorizationUseCase interface, the type returned by
   * UseCaseModule_AuthorizationUseCaseFactory.
   */
  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Logger> loggerProvider;

  public ElektrumFirebaseMessagingService_MembersInjector(Provider<Context> ctxProvider,
      Provider<AppInfo> appInfoProvider, Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Features> featuresProvider, Provider<Logger> loggerProvider) {
    this.ctxProvider = ctxProvider;
    this.appInfoProvider = appInfoProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.notificationProvider = notificationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.featuresProvider = featuresProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers and not on this
   * class.
   */
  public static MembersInjector<ElektrumFirebaseMessagingService> create(
      Provider<Context> ctxProvider, Provider<AppInfo> appInfoProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Features> featuresProvider, Provider<Logger> loggerProvider) {
    return new ElektrumFirebaseMessagingService_MembersInjector(ctxProvider, appInfoProvider, backgroundThreadScopeProvider, notificationProvider, authorizationUseCaseProvider, featuresProvider, loggerProvider);
  }

  @Override
  public void injectMembers(ElektrumFirebaseMessagingService instance) {
    // Every call asks all seven providers again, so injecting the same instance twice can replace
    // its fields with different objects unless the providers return shared instances.
    injectCtx(instance, ctxProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    injectNotificationProvider(instance, notificationProvider.get());
    injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The qualifier names the Context this field receives: the one bound under
   * ClientApplicationContext rather than an unqualified Context.
   */
  @ClientApplicationContext
  public static void injectCtx(ElektrumFirebaseMessagingService instance, Context ctx) {
    // Direct assignment needs the field to be visible here; the service sits in this same package.
    instance.ctx = ctx;
  }

  public static void injectAppInfo(ElektrumFirebaseMessagingService instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  /**
   * Likewise selects the CoroutineScope bound under BackgroundThread for backgroundThreadScope.
   */
  @BackgroundThread
  public static void injectBackgroundThreadScope(ElektrumFirebaseMessagingService instance,
      CoroutineScope backgroundThreadScope) {
    instance.backgroundThreadScope = backgroundThreadScope;
  }

  public static void injectNotificationProvider(ElektrumFirebaseMessagingService instance,
      NotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }

  public static void injectAuthorizationUseCase(ElektrumFirebaseMessagingService instance,
      AuthorizationUseCase authorizationUseCase) {
    instance.authorizationUseCase = authorizationUseCase;
  }

  public static void injectFeatures(ElektrumFirebaseMessagingService instance,
      Features features) {
    instance.features = features;
  }

  public static void injectLogger(ElektrumFirebaseMessagingService instance, Logger logger) {
    instance.logger = logger;
  }
}
