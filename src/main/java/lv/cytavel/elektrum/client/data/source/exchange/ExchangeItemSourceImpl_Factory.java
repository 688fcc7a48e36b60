/*
 * Assembles ExchangeItemSourceImpl from eight injected dependencies, held as providers and
 * resolved only when get runs. get forwards the resolved values to newInstance, which calls the
 * constructor with the same parameter order. Adding or reordering a dependency therefore means
 * changing the fields, the constructor, create, get and newInstance together, keeping one order.
 * Every get yields a new source.
 */
package lv.cytavel.elektrum.client.data.source.exchange;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.data.database.dao.ExchangeItemDao;
import lv.cytavel.elektrum.client.device.Device;

public final class ExchangeItemSourceImpl_Factory implements Factory<ExchangeItemSourceImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<ExchangeItemDao> exchangeItemDaoProvider;

  private final Provider<ExchangeObservable> exchangeObservableProvider;

  private final Provider<ExchangeConfiguration> exchangeConfigurationProvider;

  private final Provider<Device> deviceProvider;

  public ExchangeItemSourceImpl_Factory(Provider<Context> ctxProvider,
      Provider<Features> featuresProvider, Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider,
      Provider<ExchangeItemDao> exchangeItemDaoProvider,
      Provider<ExchangeObservable> exchangeObservableProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<Device> deviceProvider) {
    this.ctxProvider = ctxProvider;
    this.featuresProvider = featuresProvider;
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.exchangeItemDaoProvider = exchangeItemDaoProvider;
    this.exchangeObservableProvider = exchangeObservableProvider;
    this.exchangeConfigurationProvider = exchangeConfigurationProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public ExchangeItemSourceImpl get() {
    // All eight providers are resolved eagerly, left to right, on each call. If one throws, the
    // ones before it have already run and no source is created. The database and an
    // ExchangeItemDao are passed separately, so whether that DAO belongs to the same database
    // depends on the providers supplied.
    return newInstance(ctxProvider.get(), featuresProvider.get(), apiClientProvider.get(), databaseProvider.get(), exchangeItemDaoProvider.get(), exchangeObservableProvider.get(), exchangeConfigurationProvider.get(), deviceProvider.get());
  }

  public static ExchangeItemSourceImpl_Factory create(Provider<Context> ctxProvider,
      Provider<Features> featuresProvider, Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider,
      Provider<ExchangeItemDao> exchangeItemDaoProvider,
      Provider<ExchangeObservable> exchangeObservableProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<Device> deviceProvider) {
    return new ExchangeItemSourceImpl_Factory(ctxProvider, featuresProvider, apiClientProvider, databaseProvider, exchangeItemDaoProvider, exchangeObservableProvider, exchangeConfigurationProvider, deviceProvider);
  }

  /**
   * Usable directly when the caller already holds every dependency and needs no providers.
   */
  public static ExchangeItemSourceImpl newInstance(Context ctx, Features features,
      ApiClient apiClient, ElektrumDatabase database, ExchangeItemDao exchangeItemDao,
      ExchangeObservable exchangeObservable, ExchangeConfiguration exchangeConfiguration,
      Device device) {
    return new ExchangeItemSourceImpl(ctx, features, apiClient, database, exchangeItemDao, exchangeObservable, exchangeConfiguration, device);
  }
}
