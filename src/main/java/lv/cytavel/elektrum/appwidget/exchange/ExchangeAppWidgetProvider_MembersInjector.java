/*
 * Copies eight dependencies into the widget provider's fields: the exchange item source, device,
 * feature flags, localization, exchange configuration, chart data formatting factory, a coroutine
 * scope and the error logger. The constructor and create only keep the providers. injectMembers
 * later resolves each provider and passes the value to a matching static setter. Those setters
 * write the fields directly, so the fields must be reachable from this package. A setter can also
 * be called on its own to set a single field.
 */
package lv.cytavel.elektrum.appwidget.exchange;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.BackgroundThread;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.ErrorLogger;

/**
 * Fills the widget provider's injectable fields. The system creates the provider for each
 * broadcast, so onUpdate asks the component for this injection.
 */
public final class ExchangeAppWidgetProvider_MembersInjector implements MembersInjector<ExchangeAppWidgetProvider> {
  /**
   * There is one provider per injected field. Each is queried only inside injectMembers and never
   * at construction, so building the injector creates no dependency.
   */
  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<ExchangeConfiguration> exchangeConfigurationProvider;

  private final Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public ExchangeAppWidgetProvider_MembersInjector(
      Provider<ExchangeItemSource> exchangeItemSourceProvider, Provider<Device> deviceProvider,
      Provider<Features> featuresProvider, Provider<Localization> localizationProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.deviceProvider = deviceProvider;
    this.featuresProvider = featuresProvider;
    this.localizationProvider = localizationProvider;
    this.exchangeConfigurationProvider = exchangeConfigurationProvider;
    this.exchangeDataFormattingFactoryProvider = exchangeDataFormattingFactoryProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static MembersInjector<ExchangeAppWidgetProvider> create(
      Provider<ExchangeItemSource> exchangeItemSourceProvider, Provider<Device> deviceProvider,
      Provider<Features> featuresProvider, Provider<Localization> localizationProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    return new ExchangeAppWidgetProvider_MembersInjector(exchangeItemSourceProvider, deviceProvider, featuresProvider, localizationProvider, exchangeConfigurationProvider, exchangeDataFormattingFactoryProvider, backgroundThreadScopeProvider, errorLoggerProvider);
  }

  /**
   * Fields are resolved and assigned in a fixed order, from the item source down to the error
   * logger. If a provider throws part way, for example at the localization step, the item source,
   * device and feature fields are already set and the rest keep their old values. A new value is
   * fetched on every call, so a provider that builds new objects gives each widget instance its
   * own copies.
   */
  @Override
  public void injectMembers(ExchangeAppWidgetProvider instance) {
    injectExchangeItemSource(instance, exchangeItemSourceProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectExchangeConfiguration(instance, exchangeConfigurationProvider.get());
    injectExchangeDataFormattingFactory(instance, exchangeDataFormattingFactoryProvider.get());
    injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    injectErrorLogger(instance, errorLoggerProvider.get());
  }

  /**
   * Assigns without any check, so a null argument is written as null and clears whatever the field
   * held.
   */
  public static void injectExchangeItemSource(ExchangeAppWidgetProvider instance,
      ExchangeItemSource exchangeItemSource) {
    instance.exchangeItemSource = exchangeItemSource;
  }

  public static void injectDevice(ExchangeAppWidgetProvider instance, Device device) {
    instance.device = device;
  }

  public static void injectFeatures(ExchangeAppWidgetProvider instance, Features features) {
    instance.features = features;
  }

  public static void injectLocalization(ExchangeAppWidgetProvider instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectExchangeConfiguration(ExchangeAppWidgetProvider instance,
      ExchangeConfiguration exchangeConfiguration) {
    instance.exchangeConfiguration = exchangeConfiguration;
  }

  public static void injectExchangeDataFormattingFactory(ExchangeAppWidgetProvider instance,
      ExchangeDataFormattingFactory exchangeDataFormattingFactory) {
    instance.exchangeDataFormattingFactory = exchangeDataFormattingFactory;
  }

  @BackgroundThread
  public static void injectBackgroundThreadScope(ExchangeAppWidgetProvider instance,
      CoroutineScope backgroundThreadScope) {
    instance.backgroundThreadScope = backgroundThreadScope;
  }

  public static void injectErrorLogger(ExchangeAppWidgetProvider instance,
      ErrorLogger errorLogger) {
    instance.errorLogger = errorLogger;
  }
}
