/*
 * Builds an ExchangeDayPresenter from nine providers, one for each constructor argument. The
 * constructor stores the providers without calling any of them. get() takes one value from each
 * provider in field order and passes them to newInstance, which runs the presenter constructor.
 * create is a static alias for the constructor. newInstance lets a caller that already holds all
 * nine values build a presenter without providers.
 */
package lv.cytavel.elektrum.client.ui.exchange.day;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.common.logger.Logger;

/**
 * Builds a new ExchangeDayPresenter on every get(); the arguments follow the constructor order, main scope before background scope.
 */
public final class ExchangeDayPresenter_Factory implements Factory<ExchangeDayPresenter> {
  /**
   * Supplies the view the presenter drives. It is read once per get(), so what each presenter
   * receives depends on what this provider returns at that moment.
   */
  private final Provider<ExchangeDayContract.View> viewProvider;

  private final Provider<ExchangeConfiguration> exchangeConfigurationProvider;

  private final Provider<ExchangeDayResources> exchangeDayResourcesProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  private final Provider<ExchangeDataFormattingFactory> formattingFactoryProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Both scope providers share the type CoroutineScope, so only their position tells them apart.
   * Swapping them here, in the constructor or in create still compiles but gives the presenter the
   * wrong scopes.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * Only stores references, so no dependency is built until get() runs.
   */
  public ExchangeDayPresenter_Factory(
      Provider<ExchangeDayContract.View> viewProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<ExchangeDayResources> exchangeDayResourcesProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeDataFormattingFactory> formattingFactoryProvider,
      Provider<Device> deviceProvider,
      Provider<Logger> loggerProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.exchangeConfigurationProvider = exchangeConfigurationProvider;
    this.exchangeDayResourcesProvider = exchangeDayResourcesProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.formattingFactoryProvider = formattingFactoryProvider;
    this.deviceProvider = deviceProvider;
    this.loggerProvider = loggerProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public ExchangeDayPresenter get() {
    // The providers are called left to right. If one throws, the ones after it are never called
    // and no presenter is built.
    return newInstance(viewProvider.get(), exchangeConfigurationProvider.get(), exchangeDayResourcesProvider.get(), exchangeItemSourceProvider.get(), formattingFactoryProvider.get(), deviceProvider.get(), loggerProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static ExchangeDayPresenter_Factory create(
      Provider<ExchangeDayContract.View> viewProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<ExchangeDayResources> exchangeDayResourcesProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeDataFormattingFactory> formattingFactoryProvider,
      Provider<Device> deviceProvider,
      Provider<Logger> loggerProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new ExchangeDayPresenter_Factory(viewProvider, exchangeConfigurationProvider, exchangeDayResourcesProvider, exchangeItemSourceProvider, formattingFactoryProvider, deviceProvider, loggerProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * The argument order must match the ExchangeDayPresenter constructor, because the two
   * CoroutineScope parameters would trade places unnoticed if reordered.
   */
  public static ExchangeDayPresenter newInstance(
      ExchangeDayContract.View view,
      ExchangeConfiguration exchangeConfiguration,
      ExchangeDayResources exchangeDayResources,
      ExchangeItemSource exchangeItemSource,
      ExchangeDataFormattingFactory formattingFactory,
      Device device,
      Logger logger,
      CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    return new ExchangeDayPresenter(view, exchangeConfiguration, exchangeDayResources, exchangeItemSource, formattingFactory, device, logger, mainThreadScope, backgroundThreadScope);
  }
}
