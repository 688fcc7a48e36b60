/*
 * Builds an ExchangeDayView from five providers. get() reads the binding, item source, formatting
 * factory and device at once. It wraps the navigation listener provider in a Lazy, so the listener
 * is requested only when the view asks for it. newInstance takes the values, including the Lazy,
 * and runs the view constructor. create is a static alias for the constructor.
 */
package lv.cytavel.elektrum.client.ui.exchange.day;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.databinding.ClientFragmentExchangeDayBinding;

/**
 * Builds a new ExchangeDayView on every get(). The navigation listener is created only when the view first needs it.
 */
public final class ExchangeDayView_Factory implements Factory<ExchangeDayView> {
  private final Provider<ClientFragmentExchangeDayBinding> exchangeDayBindingProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  /**
   * Stored as a plain Provider and wrapped into a new Lazy inside each get(). Every view therefore
   * gets its own Lazy, and each Lazy holds on to its first value.
   */
  private final Provider<ExchangeDayContract.OnNavigationClickListener> lazyNavigationClickListenerProvider;

  private final Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider;

  private final Provider<Device> deviceProvider;

  public ExchangeDayView_Factory(
      Provider<ClientFragmentExchangeDayBinding> exchangeDayBindingProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeDayContract.OnNavigationClickListener> lazyNavigationClickListenerProvider,
      Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider,
      Provider<Device> deviceProvider) {
    this.exchangeDayBindingProvider = exchangeDayBindingProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.lazyNavigationClickListenerProvider = lazyNavigationClickListenerProvider;
    this.exchangeDataFormattingFactoryProvider = exchangeDataFormattingFactoryProvider;
    this.deviceProvider = deviceProvider;
  }

  /**
   * Deferring the listener lets views, presenters and listeners form a loop. The listener factory
   * needs a presenter, and ExchangeDayPresenter_Factory needs a view, so without the Lazy,
   * building the view would need a presenter that itself needs the view.
   */
  @Override
  public ExchangeDayView get() {
    // DoubleCheck.lazy delays the listener until the view first calls Lazy.get().
    return newInstance(exchangeDayBindingProvider.get(), exchangeItemSourceProvider.get(), DoubleCheck.lazy(lazyNavigationClickListenerProvider), exchangeDataFormattingFactoryProvider.get(), deviceProvider.get());
  }

  public static ExchangeDayView_Factory create(
      Provider<ClientFragmentExchangeDayBinding> exchangeDayBindingProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeDayContract.OnNavigationClickListener> lazyNavigationClickListenerProvider,
      Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider,
      Provider<Device> deviceProvider) {
    return new ExchangeDayView_Factory(exchangeDayBindingProvider, exchangeItemSourceProvider, lazyNavigationClickListenerProvider, exchangeDataFormattingFactoryProvider, deviceProvider);
  }

  /**
   * Takes the listener as a Lazy, so a caller building a view directly must also supply one. The
   * listener is only resolved when the view first calls Lazy.get().
   */
  public static ExchangeDayView newInstance(
      ClientFragmentExchangeDayBinding exchangeDayBinding,
      ExchangeItemSource exchangeItemSource,
      Lazy<ExchangeDayContract.OnNavigationClickListener> lazyNavigationClickListener,
      ExchangeDataFormattingFactory exchangeDataFormattingFactory,
      Device device) {
    return new ExchangeDayView(exchangeDayBinding, exchangeItemSource, lazyNavigationClickListener, exchangeDataFormattingFactory, device);
  }
}
