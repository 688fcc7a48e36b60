/*
 * Builds ConsumptionPresenter instances for Dagger from fourteen providers. The constructor and
 * create only store those providers. get resolves every provider and passes the values to
 * newInstance, which calls the presenter constructor. newInstance is public and takes plain
 * values, so a presenter can also be built without any Provider.
 */
package lv.cytavel.elektrum.client.ui.consumption;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSource;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionCache;
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionExchangeItemCache;
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

@SuppressWarnings("all")
public final class ConsumptionPresenter_Factory implements Factory<ConsumptionPresenter> {
  private final Provider<ConsumptionContract.View> viewProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<ContractsSource> contractSourceProvider;

  private final Provider<ConsumptionCache> consumptionCacheProvider;

  private final Provider<ConsumptionExchangeItemCache> consumptionExchangeItemCacheProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  private final Provider<ConsumptionNodeSource> consumptionNodeSourceProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  /**
   * Here the main scope comes before the background scope, the reverse of the order in
   * ConsumptionActivity_MembersInjector. Both are CoroutineScope, so a swapped argument compiles
   * without complaint.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * Nothing is resolved here; providers are only called when get runs.
   */
  public ConsumptionPresenter_Factory(Provider<ConsumptionContract.View> viewProvider,
      Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<ContractsSource> contractSourceProvider,
      Provider<ConsumptionCache> consumptionCacheProvider,
      Provider<ConsumptionExchangeItemCache> consumptionExchangeItemCacheProvider,
      Provider<Logger> loggerProvider, Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ConsumptionNodeSource> consumptionNodeSourceProvider,
      Provider<Localization> localizationProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.featuresProvider = featuresProvider;
    this.appInfoProvider = appInfoProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.contractSourceProvider = contractSourceProvider;
    this.consumptionCacheProvider = consumptionCacheProvider;
    this.consumptionExchangeItemCacheProvider = consumptionExchangeItemCacheProvider;
    this.loggerProvider = loggerProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.consumptionNodeSourceProvider = consumptionNodeSourceProvider;
    this.localizationProvider = localizationProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  /**
   * Calls all fourteen providers in field order on every invocation and passes them to
   * newInstance. Because newInstance always calls new, two get calls yield two distinct
   * ConsumptionPresenter objects. Any per-screen sharing has to come from a caching wrapper placed
   * around this factory.
   */
  @Override
  public ConsumptionPresenter get() {
    return newInstance(viewProvider.get(), featuresProvider.get(), appInfoProvider.get(), authorizationUseCaseProvider.get(), contractSourceProvider.get(), consumptionCacheProvider.get(), consumptionExchangeItemCacheProvider.get(), loggerProvider.get(), exchangeItemSourceProvider.get(), consumptionNodeSourceProvider.get(), localizationProvider.get(), customerSourceProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and simply forwards them.
   */
  public static ConsumptionPresenter_Factory create(Provider<ConsumptionContract.View> viewProvider,
      Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<ContractsSource> contractSourceProvider,
      Provider<ConsumptionCache> consumptionCacheProvider,
      Provider<ConsumptionExchangeItemCache> consumptionExchangeItemCacheProvider,
      Provider<Logger> loggerProvider, Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ConsumptionNodeSource> consumptionNodeSourceProvider,
      Provider<Localization> localizationProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new ConsumptionPresenter_Factory(viewProvider, featuresProvider, appInfoProvider, authorizationUseCaseProvider, contractSourceProvider, consumptionCacheProvider, consumptionExchangeItemCacheProvider, loggerProvider, exchangeItemSourceProvider, consumptionNodeSourceProvider, localizationProvider, customerSourceProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Builds the presenter from ready values. Because get goes through this method, both paths use
   * the same argument order into the ConsumptionPresenter constructor.
   */
  public static ConsumptionPresenter newInstance(ConsumptionContract.View view, Features features,
      AppInfo appInfo, AuthorizationUseCase authorizationUseCase,
      ContractsSource contractSource, ConsumptionCache consumptionCache,
      ConsumptionExchangeItemCache consumptionExchangeItemCache, Logger logger,
      ExchangeItemSource exchangeItemSource, ConsumptionNodeSource consumptionNodeSource,
      Localization localization, CustomerSource customerSource, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    return new ConsumptionPresenter(view, features, appInfo, authorizationUseCase, contractSource, consumptionCache, consumptionExchangeItemCache, logger, exchangeItemSource, consumptionNodeSource, localization, customerSource, mainThreadScope, backgroundThreadScope);
  }
}
