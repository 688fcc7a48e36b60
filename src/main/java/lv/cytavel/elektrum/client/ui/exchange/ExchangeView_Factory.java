/*
 * Assembles an ExchangeView from its binding, five click listeners and four collaborators. get()
 * resolves the binding and the collaborators eagerly from their providers and wraps each listener
 * provider in a DoubleCheck Lazy. It passes all ten values to newInstance, which calls the view's
 * constructor in the same order. The constructor and create() only store providers, so nothing is
 * resolved before the first get().
 */
package lv.cytavel.elektrum.client.ui.exchange;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.databinding.ClientActivityExchangeBinding;

/**
 * Builds a new ExchangeView on every get(). The click listeners are wrapped in Lazy, so none is created before the view first uses it.
 */
public final class ExchangeView_Factory implements Factory<ExchangeView> {
  private final Provider<ClientActivityExchangeBinding> exchangeBindingProvider;

  /**
   * This factory never calls the five listener providers itself; it only wraps each one in a Lazy
   * for the view.
   */
  private final Provider<ExchangeContract.OnCloseClickListener> lazyCloseClickListenerProvider;

  private final Provider<ExchangeContract.OnExchangeClickListener> lazyExchangeClickListenerProvider;

  private final Provider<ExchangeContract.OnPriceChooseClickListener> lazyPriceChooseClickListenerProvider;

  private final Provider<ExchangeContract.OnNotificationsClickListener> lazyNotificationClickListenerProvider;

  private final Provider<ExchangeContract.OnExchangePriceItemClickListener> lazyExchnagePriceItemClickListenerProvider;

  /**
   * The remaining four providers are called directly in get(), so their objects exist as soon as
   * the view is built.
   */
  private final Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Argument order must match create(), get() and newInstance. Each provider has a distinct
   * generic type, so swapping two of them fails to compile.
   */
  public ExchangeView_Factory(
      Provider<ClientActivityExchangeBinding> exchangeBindingProvider,
      Provider<ExchangeContract.OnCloseClickListener> lazyCloseClickListenerProvider,
      Provider<ExchangeContract.OnExchangeClickListener> lazyExchangeClickListenerProvider,
      Provider<ExchangeContract.OnPriceChooseClickListener> lazyPriceChooseClickListenerProvider,
      Provider<ExchangeContract.OnNotificationsClickListener> lazyNotificationClickListenerProvider,
      Provider<ExchangeContract.OnExchangePriceItemClickListener> lazyExchnagePriceItemClickListenerProvider,
      Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<Device> deviceProvider,
      Provider<Preferences> preferencesProvider) {
    this.exchangeBindingProvider = exchangeBindingProvider;
    this.lazyCloseClickListenerProvider = lazyCloseClickListenerProvider;
    this.lazyExchangeClickListenerProvider = lazyExchangeClickListenerProvider;
    this.lazyPriceChooseClickListenerProvider = lazyPriceChooseClickListenerProvider;
    this.lazyNotificationClickListenerProvider = lazyNotificationClickListenerProvider;
    this.lazyExchnagePriceItemClickListenerProvider = lazyExchnagePriceItemClickListenerProvider;
    this.exchangeDataFormattingFactoryProvider = exchangeDataFormattingFactoryProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.deviceProvider = deviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call makes new Lazy wrappers, so caching is per view. One ExchangeView that calls get()
   * twice on a Lazy receives the same listener. Two views built by two get() calls each trigger
   * their own call to the provider.
   */
  @Override
  public ExchangeView get() {
    // DoubleCheck.lazy delays each listener until the view first calls Lazy.get().
    return newInstance(exchangeBindingProvider.get(), DoubleCheck.lazy(lazyCloseClickListenerProvider), DoubleCheck.lazy(lazyExchangeClickListenerProvider), DoubleCheck.lazy(lazyPriceChooseClickListenerProvider), DoubleCheck.lazy(lazyNotificationClickListenerProvider), DoubleCheck.lazy(lazyExchnagePriceItemClickListenerProvider), exchangeDataFormattingFactoryProvider.get(), exchangeItemSourceProvider.get(), deviceProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point that builds the factory from providers by forwarding them to the
   * constructor.
   */
  public static ExchangeView_Factory create(
      Provider<ClientActivityExchangeBinding> exchangeBindingProvider,
      Provider<ExchangeContract.OnCloseClickListener> lazyCloseClickListenerProvider,
      Provider<ExchangeContract.OnExchangeClickListener> lazyExchangeClickListenerProvider,
      Provider<ExchangeContract.OnPriceChooseClickListener> lazyPriceChooseClickListenerProvider,
      Provider<ExchangeContract.OnNotificationsClickListener> lazyNotificationClickListenerProvider,
      Provider<ExchangeContract.OnExchangePriceItemClickListener> lazyExchnagePriceItemClickListenerProvider,
      Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<Device> deviceProvider,
      Provider<Preferences> preferencesProvider) {
    return new ExchangeView_Factory(exchangeBindingProvider, lazyCloseClickListenerProvider, lazyExchangeClickListenerProvider, lazyPriceChooseClickListenerProvider, lazyNotificationClickListenerProvider, lazyExchnagePriceItemClickListenerProvider, exchangeDataFormattingFactoryProvider, exchangeItemSourceProvider, deviceProvider, preferencesProvider);
  }

  /**
   * Takes Lazy values rather than providers, so a caller can supply its own Lazy implementations.
   */
  public static ExchangeView newInstance(
      ClientActivityExchangeBinding exchangeBinding,
      Lazy<ExchangeContract.OnCloseClickListener> lazyCloseClickListener,
      Lazy<ExchangeContract.OnExchangeClickListener> lazyExchangeClickListener,
      Lazy<ExchangeContract.OnPriceChooseClickListener> lazyPriceChooseClickListener,
      Lazy<ExchangeContract.OnNotificationsClickListener> lazyNotificationClickListener,
      Lazy<ExchangeContract.OnExchangePriceItemClickListener> lazyExchnagePriceItemClickListener,
      ExchangeDataFormattingFactory exchangeDataFormattingFactory,
      ExchangeItemSource exchangeItemSource,
      Device device,
      Preferences preferences) {
    // Forwards the arguments unchanged and in declared order. The view receives the Lazy wrappers
    // themselves, not the listeners.
    return new ExchangeView(exchangeBinding, lazyCloseClickListener, lazyExchangeClickListener, lazyPriceChooseClickListener, lazyNotificationClickListener, lazyExchnagePriceItemClickListener, exchangeDataFormattingFactory, exchangeItemSource, device, preferences);
  }
}
