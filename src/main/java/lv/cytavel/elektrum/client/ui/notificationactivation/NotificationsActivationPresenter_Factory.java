/*
 * Supplies NotificationsActivationPresenter instances to the Dagger graph for the
 * notifications-activation screen. The constructor only stores thirteen providers and resolves
 * nothing. get() pulls one value from each provider, in the order of the presenter's constructor,
 * and hands them to newInstance. newInstance holds the single call to the presenter's constructor,
 * so get() and any caller with ready-made values build the presenter the same way. Nothing is
 * cached here, so any scoping would have to come from a wrapper around this factory.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

/**
 * Each get call builds a new NotificationsActivationPresenter from the held providers.
 */
public final class NotificationsActivationPresenter_Factory implements Factory<NotificationsActivationPresenter> {
  /**
   * The field order follows the presenter's constructor. Only the argument order in get() decides
   * which value lands where.
   */
  private final Provider<NotificationsActivationContract.View> viewProvider;

  private final Provider<NotificationsActivationContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NotificationProvider> notificationProviderProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * This field and the next share the CoroutineScope type, so only their position keeps the
   * main-thread scope apart from the background one. Swapping the two in get() or newInstance
   * would still compile, but the presenter would run its work on the wrong scope.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * The providers are only stored, never called, so building the factory forces no dependency. A
   * null provider would fail later, when get() calls it.
   */
  public NotificationsActivationPresenter_Factory(Provider<NotificationsActivationContract.View> viewProvider, Provider<NotificationsActivationContract.ViewNavigator> viewNavigatorProvider, Provider<Analytics> analyticsProvider, Provider<NotificationProvider> notificationProviderProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<Localization> localizationProvider, Provider<Logger> loggerProvider, Provider<CustomerSource> customerSourceProvider, Provider<Device> deviceProvider, Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationProviderProvider = notificationProviderProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.localizationProvider = localizationProvider;
    this.loggerProvider = loggerProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.deviceProvider = deviceProvider;
    this.featuresProvider = featuresProvider;
    this.appInfoProvider = appInfoProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public NotificationsActivationPresenter get() {
    // Each call asks every provider exactly once. Java evaluates the arguments left to right, so
    // the view is resolved before the navigator, and so on. If any provider throws, the exception
    // passes out, the later providers are never asked, and no presenter is made.
    return newInstance(viewProvider.get(), viewNavigatorProvider.get(), analyticsProvider.get(), notificationProviderProvider.get(), authorizationUseCaseProvider.get(), localizationProvider.get(), loggerProvider.get(), customerSourceProvider.get(), deviceProvider.get(), featuresProvider.get(), appInfoProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor: it takes the same thirteen providers in the same order
   * and wraps them without resolving any.
   */
  public static NotificationsActivationPresenter_Factory create(Provider<NotificationsActivationContract.View> viewProvider, Provider<NotificationsActivationContract.ViewNavigator> viewNavigatorProvider, Provider<Analytics> analyticsProvider, Provider<NotificationProvider> notificationProviderProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<Localization> localizationProvider, Provider<Logger> loggerProvider, Provider<CustomerSource> customerSourceProvider, Provider<Device> deviceProvider, Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new NotificationsActivationPresenter_Factory(viewProvider, viewNavigatorProvider, analyticsProvider, notificationProviderProvider, authorizationUseCaseProvider, localizationProvider, loggerProvider, customerSourceProvider, deviceProvider, featuresProvider, appInfoProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Takes already-resolved values, so the presenter can be built without providers. The
   * main-thread scope is the twelfth argument and the background scope the thirteenth.
   */
  public static NotificationsActivationPresenter newInstance(NotificationsActivationContract.View view, NotificationsActivationContract.ViewNavigator viewNavigator, Analytics analytics, NotificationProvider notificationProvider, AuthorizationUseCase authorizationUseCase, Localization localization, Logger logger, CustomerSource customerSource, Device device, Features features, AppInfo appInfo, CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new NotificationsActivationPresenter(view, viewNavigator, analytics, notificationProvider, authorizationUseCase, localization, logger, customerSource, device, features, appInfo, mainThreadScope, backgroundThreadScope);
  }
}
