/*
 * Builds a NotificationExchangePresenter from seven dependencies. get() resolves every provider,
 * then passes the values to newInstance in the presenter constructor's parameter order.
 * newInstance can also be called directly with already built objects, bypassing the providers.
 * Each get() call produces a new presenter; any sharing comes only from how the individual
 * providers are scoped.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.ui.notification.exchange.di.NotificationExchangeContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

public final class NotificationExchangePresenter_Factory implements Factory<NotificationExchangePresenter> {
  private final Provider<NotificationExchangeContract.View> viewProvider;

  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The two scope providers have the same type and differ only by name; here the order is main
   * then background, the reverse of the activity injector, so argument order must be checked
   * against each constructor separately.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public NotificationExchangePresenter_Factory(
      Provider<NotificationExchangeContract.View> viewProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Device> deviceProvider, Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.notificationProvider = notificationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.deviceProvider = deviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public NotificationExchangePresenter get() {
    // Providers are read left to right in argument order, so any dependency they create is built
    // in this sequence, view first and background scope last.
    return newInstance(viewProvider.get(), notificationProvider.get(), authorizationUseCaseProvider.get(), deviceProvider.get(), analyticsProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static NotificationExchangePresenter_Factory create(
      Provider<NotificationExchangeContract.View> viewProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Device> deviceProvider, Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    // Equivalent to the public constructor; it exists so callers can build the factory through a
    // static method with the same parameter order.
    return new NotificationExchangePresenter_Factory(viewProvider, notificationProvider, authorizationUseCaseProvider, deviceProvider, analyticsProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  public static NotificationExchangePresenter newInstance(NotificationExchangeContract.View view,
      NotificationProvider notificationProvider, AuthorizationUseCase authorizationUseCase,
      Device device, Analytics analytics, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    // Argument order mirrors the constructor exactly, with mainThreadScope before
    // backgroundThreadScope; since both are CoroutineScope, a mix-up would not be caught at
    // compile time.
    return new NotificationExchangePresenter(view, notificationProvider, authorizationUseCase, device, analytics, mainThreadScope, backgroundThreadScope);
  }
}
