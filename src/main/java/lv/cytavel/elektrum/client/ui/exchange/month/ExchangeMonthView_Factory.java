/*
 * Builds an ExchangeMonthView from the fragment's view binding, the exchange item source and the
 * device, plus two listeners that are supplied lazily. get() resolves the binding, item source and
 * device immediately but only wraps the listener providers, so those listeners are not obtained
 * until the view first asks for them. create() just stores the providers, and newInstance accepts
 * ready values for direct use.
 */
package lv.cytavel.elektrum.client.ui.exchange.month;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.databinding.ClientFragmentExchangeMonthBinding;

public final class ExchangeMonthView_Factory implements Factory<ExchangeMonthView> {
  private final Provider<ClientFragmentExchangeMonthBinding> exchangeMonthBindingProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  /**
   * This is held as a plain Provider and is turned into a Lazy only when a view is built.
   */
  private final Provider<ExchangeMonthContract.OnNavigationClickListener> navigationClickListenerProvider;

  private final Provider<ExchangeMonthContract.OnExchangeChartItemSwipeListener> exchangeChartItemSwipeListenerProvider;

  private final Provider<Device> deviceProvider;

  public ExchangeMonthView_Factory(
      Provider<ClientFragmentExchangeMonthBinding> exchangeMonthBindingProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeMonthContract.OnNavigationClickListener> navigationClickListenerProvider,
      Provider<ExchangeMonthContract.OnExchangeChartItemSwipeListener> exchangeChartItemSwipeListenerProvider,
      Provider<Device> deviceProvider) {
    this.exchangeMonthBindingProvider = exchangeMonthBindingProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.navigationClickListenerProvider = navigationClickListenerProvider;
    this.exchangeChartItemSwipeListenerProvider = exchangeChartItemSwipeListenerProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public ExchangeMonthView get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and returns that
    // same instance afterwards. A fresh wrapper is made for each view, so the cached listener is
    // shared only within one view. Deferring also means a failure in a listener provider surfaces
    // at first use rather than while the view is built.
    return newInstance(exchangeMonthBindingProvider.get(), exchangeItemSourceProvider.get(), DoubleCheck.lazy(navigationClickListenerProvider), DoubleCheck.lazy(exchangeChartItemSwipeListenerProvider), deviceProvider.get());
  }

  public static ExchangeMonthView_Factory create(
      Provider<ClientFragmentExchangeMonthBinding> exchangeMonthBindingProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeMonthContract.OnNavigationClickListener> navigationClickListenerProvider,
      Provider<ExchangeMonthContract.OnExchangeChartItemSwipeListener> exchangeChartItemSwipeListenerProvider,
      Provider<Device> deviceProvider) {
    return new ExchangeMonthView_Factory(exchangeMonthBindingProvider, exchangeItemSourceProvider, navigationClickListenerProvider, exchangeChartItemSwipeListenerProvider, deviceProvider);
  }

  public static ExchangeMonthView newInstance(
      ClientFragmentExchangeMonthBinding exchangeMonthBinding,
      ExchangeItemSource exchangeItemSource,
      Lazy<ExchangeMonthContract.OnNavigationClickListener> navigationClickListener,
      Lazy<ExchangeMonthContract.OnExchangeChartItemSwipeListener> exchangeChartItemSwipeListener,
      Device device) {
    return new ExchangeMonthView(exchangeMonthBinding, exchangeItemSource, navigationClickListener, exchangeChartItemSwipeListener, device);
  }
}
