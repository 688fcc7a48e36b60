/*
 * Constructs an ExchangeMonthPresenter by resolving each of its eight constructor dependencies
 * from a provider and passing them straight to the constructor. create() only stores the
 * providers. Resolution happens in get(), which calls each provider once per presenter and
 * forwards the results to newInstance, so every get() yields a new presenter. newInstance can also
 * be called directly with dependencies that are already built.
 */
package lv.cytavel.elektrum.client.ui.exchange.month;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.common.logger.Logger;

public final class ExchangeMonthPresenter_Factory implements Factory<ExchangeMonthPresenter> {
  /**
   * The view provider is queried on every get(), so each presenter receives whatever view the
   * provider yields at that moment.
   */
  private final Provider<ExchangeMonthContract.View> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  private final Provider<ExchangeDataFormattingFactory> formattingFactoryProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ExchangeConfiguration> exchangeConfigurationProvider;

  /**
   * Two providers share the CoroutineScope type, so only their position tells them apart: the main
   * thread scope is the seventh argument and the background scope the eighth. Swapping them in any
   * call here would still compile.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public ExchangeMonthPresenter_Factory(Provider<ExchangeMonthContract.View> viewProvider,
      Provider<Logger> loggerProvider, Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeDataFormattingFactory> formattingFactoryProvider,
      Provider<Device> deviceProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.formattingFactoryProvider = formattingFactoryProvider;
    this.deviceProvider = deviceProvider;
    this.exchangeConfigurationProvider = exchangeConfigurationProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public ExchangeMonthPresenter get() {
    // Arguments are resolved left to right in constructor order. If any provider throws, creation
    // stops before the presenter exists, so no partially built presenter is returned.
    return newInstance(viewProvider.get(), loggerProvider.get(), exchangeItemSourceProvider.get(), formattingFactoryProvider.get(), deviceProvider.get(), exchangeConfigurationProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static ExchangeMonthPresenter_Factory create(
      Provider<ExchangeMonthContract.View> viewProvider, Provider<Logger> loggerProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeDataFormattingFactory> formattingFactoryProvider,
      Provider<Device> deviceProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new ExchangeMonthPresenter_Factory(viewProvider, loggerProvider, exchangeItemSourceProvider, formattingFactoryProvider, deviceProvider, exchangeConfigurationProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * No null checks happen here; the arguments reach the constructor exactly as received.
   */
  public static ExchangeMonthPresenter newInstance(ExchangeMonthContract.View view, Logger logger,
      ExchangeItemSource exchangeItemSource, ExchangeDataFormattingFactory formattingFactory,
      Device device, ExchangeConfiguration exchangeConfiguration, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    return new ExchangeMonthPresenter(view, logger, exchangeItemSource, formattingFactory, device, exchangeConfiguration, mainThreadScope, backgroundThreadScope);
  }
}
