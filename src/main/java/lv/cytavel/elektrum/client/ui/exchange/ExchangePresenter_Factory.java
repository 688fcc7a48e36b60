/*
 * Creates ExchangePresenter objects for Dagger from eleven dependency providers. get pulls one
 * value from each provider, in the same order as the presenter's constructor parameters, and
 * forwards them to newInstance, which calls that constructor. No instance is kept here, so each
 * get yields a new presenter. create and newInstance are the static entry points for wiring the
 * factory or for building a presenter from values already in hand.
 */
package lv.cytavel.elektrum.client.ui.exchange;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.device.DeviceSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;

public final class ExchangePresenter_Factory implements Factory<ExchangePresenter> {
  /**
   * Provides the view interface rather than a concrete class, so the presenter talks to whatever
   * the component binds to ExchangeContract.View.
   */
  private final Provider<ExchangeContract.View> viewProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ExchangeContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  private final Provider<ExchangeConfiguration> exchangeConfigurationProvider;

  private final Provider<ExchangeObservable> exchangeObservableProvider;

  /**
   * Unlike the other fields, this name drops the Provider suffix, yet it is still a Provider whose
   * get returns the NotificationProvider passed on to the presenter.
   */
  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<DeviceSource> deviceSourceProvider;

  private final Provider<Features> featuresProvider;

  /**
   * The main and background scopes have the same type, so swapping their order here, in the
   * constructor or in newInstance would still compile but hand the presenter the wrong scope.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public ExchangePresenter_Factory(Provider<ExchangeContract.View> viewProvider,
      Provider<Device> deviceProvider, Provider<ExchangeContract.ViewNavigator> viewNavigatorProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<ExchangeObservable> exchangeObservableProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<DeviceSource> deviceSourceProvider, Provider<Features> featuresProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.deviceProvider = deviceProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.exchangeConfigurationProvider = exchangeConfigurationProvider;
    this.exchangeObservableProvider = exchangeObservableProvider;
    this.notificationProvider = notificationProvider;
    this.deviceSourceProvider = deviceSourceProvider;
    this.featuresProvider = featuresProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public ExchangePresenter get() {
    // Every provider is read on each call, so a failure in any one of them stops the presenter
    // from being built.
    return newInstance(viewProvider.get(), deviceProvider.get(), viewNavigatorProvider.get(), exchangeItemSourceProvider.get(), exchangeConfigurationProvider.get(), exchangeObservableProvider.get(), notificationProvider.get(), deviceSourceProvider.get(), featuresProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  /**
   * Wraps the providers without reading them; nothing is resolved until get runs.
   */
  public static ExchangePresenter_Factory create(Provider<ExchangeContract.View> viewProvider,
      Provider<Device> deviceProvider, Provider<ExchangeContract.ViewNavigator> viewNavigatorProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<ExchangeObservable> exchangeObservableProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<DeviceSource> deviceSourceProvider, Provider<Features> featuresProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new ExchangePresenter_Factory(viewProvider, deviceProvider, viewNavigatorProvider, exchangeItemSourceProvider, exchangeConfigurationProvider, exchangeObservableProvider, notificationProvider, deviceSourceProvider, featuresProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Builds a presenter straight from ready values, bypassing providers; arguments must follow the
   * constructor's order, with the main-thread scope before the background one.
   */
  public static ExchangePresenter newInstance(ExchangeContract.View view, Device device,
      ExchangeContract.ViewNavigator viewNavigator, ExchangeItemSource exchangeItemSource,
      ExchangeConfiguration exchangeConfiguration, ExchangeObservable exchangeObservable,
      NotificationProvider notificationProvider, DeviceSource deviceSource, Features features,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new ExchangePresenter(view, device, viewNavigator, exchangeItemSource, exchangeConfiguration, exchangeObservable, notificationProvider, deviceSource, features, mainThreadScope, backgroundThreadScope);
  }
}
