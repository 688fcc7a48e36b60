/*
 * Builds NotificationManagementPresenter objects from fourteen providers. They supply the screen's
 * view and navigator, notification, authorization, customer, contracts, device, feature,
 * localization, logging and app info sources, and two coroutine scopes. The constructor or the
 * static create keeps the providers. get resolves every one of them and passes the results to
 * newInstance, which calls the presenter's constructor. Nothing is cached here, so each get call
 * yields a new presenter and asks each provider again.
 */
package lv.cytavel.elektrum.client.ui.notification.management;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservable;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationManagementPresenter_Factory implements Factory<NotificationManagementPresenter> {
  // The fields hold providers rather than objects, so no dependency is resolved until get is
  // called.
  private final Provider<NotificationManagementContract.View> viewProvider;

  private final Provider<NotificationManagementContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<ContractsSource> contractsSourceProvider;

  private final Provider<NotificationsObservable> notificationsObservableProvider;

  private final Provider<AppInfo> appInfoProvider;

  // Here the main scope comes before the background scope, the reverse of the order in the
  // activity injector. Both are CoroutineScope, so a mix-up still compiles and hands the presenter
  // the wrong threads.
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public NotificationManagementPresenter_Factory(Provider<NotificationManagementContract.View> viewProvider,
      Provider<NotificationManagementContract.ViewNavigator> viewNavigatorProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Logger> loggerProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<Localization> localizationProvider,
      Provider<Device> deviceProvider,
      Provider<Features> featuresProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<NotificationsObservable> notificationsObservableProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.notificationProvider = notificationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.localizationProvider = localizationProvider;
    this.deviceProvider = deviceProvider;
    this.featuresProvider = featuresProvider;
    this.contractsSourceProvider = contractsSourceProvider;
    this.notificationsObservableProvider = notificationsObservableProvider;
    this.appInfoProvider = appInfoProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public NotificationManagementPresenter get() {
    // Providers are asked left to right in the presenter constructor's parameter order. If one
    // provider throws, the providers after it are not asked and no presenter is made.
    return newInstance(viewProvider.get(), viewNavigatorProvider.get(), notificationProvider.get(), authorizationUseCaseProvider.get(), loggerProvider.get(), customerSourceProvider.get(), localizationProvider.get(), deviceProvider.get(), featuresProvider.get(), contractsSourceProvider.get(), notificationsObservableProvider.get(), appInfoProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  // Does the same as the constructor, but returns the concrete factory type so callers can pass it
  // wherever a Provider of the presenter is expected.
  public static NotificationManagementPresenter_Factory create(
      Provider<NotificationManagementContract.View> viewProvider,
      Provider<NotificationManagementContract.ViewNavigator> viewNavigatorProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Logger> loggerProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<Localization> localizationProvider,
      Provider<Device> deviceProvider,
      Provider<Features> featuresProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<NotificationsObservable> notificationsObservableProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new NotificationManagementPresenter_Factory(viewProvider, viewNavigatorProvider, notificationProvider, authorizationUseCaseProvider, loggerProvider, customerSourceProvider, localizationProvider, deviceProvider, featuresProvider, contractsSourceProvider, notificationsObservableProvider, appInfoProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  // Lets callers that already hold the dependencies build a presenter without any providers. The
  // argument order must match the constructor, with the main scope before the background scope.
  public static NotificationManagementPresenter newInstance(
      NotificationManagementContract.View view,
      NotificationManagementContract.ViewNavigator viewNavigator,
      NotificationProvider notificationProvider, AuthorizationUseCase authorizationUseCase,
      Logger logger, CustomerSource customerSource, Localization localization, Device device,
      Features features, ContractsSource contractsSource,
      NotificationsObservable notificationsObservable, AppInfo appInfo,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new NotificationManagementPresenter(view, viewNavigator, notificationProvider, authorizationUseCase, logger, customerSource, localization, device, features, contractsSource, notificationsObservable, appInfo, mainThreadScope, backgroundThreadScope);
  }
}
