/*
 * Binds ConsumptionExchangeItemCache to ConsumptionExchangeItemCacheImpl through
 * ClientApplicationModule.consumptionExchangeItemCache. get() resolves the implementation from its
 * provider, lets the module choose the exposed object, and null-checks it. create builds the
 * factory, and the static method runs the same provision without one.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionExchangeItemCache;
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionExchangeItemCacheImpl;

@SuppressWarnings("unchecked")
public final class ClientApplicationModule_ConsumptionExchangeItemCacheFactory implements Factory<ConsumptionExchangeItemCache> {
  private final ClientApplicationModule module;

  private final Provider<ConsumptionExchangeItemCacheImpl> consumptionExchangeItemCacheProvider;

  public ClientApplicationModule_ConsumptionExchangeItemCacheFactory(ClientApplicationModule module, Provider<ConsumptionExchangeItemCacheImpl> consumptionExchangeItemCacheProvider) {
    this.module = module;
    this.consumptionExchangeItemCacheProvider = consumptionExchangeItemCacheProvider;
  }

  @Override
  public ConsumptionExchangeItemCache get() {
    // The provider is asked on each get() call, so whether callers share one cache depends on how
    // that provider is bound.
    return consumptionExchangeItemCache(module, consumptionExchangeItemCacheProvider.get());
  }

  public static ClientApplicationModule_ConsumptionExchangeItemCacheFactory create(ClientApplicationModule module, Provider<ConsumptionExchangeItemCacheImpl> consumptionExchangeItemCacheProvider) {
    return new ClientApplicationModule_ConsumptionExchangeItemCacheFactory(module, consumptionExchangeItemCacheProvider);
  }

  public static ConsumptionExchangeItemCache consumptionExchangeItemCache(ClientApplicationModule instance, ConsumptionExchangeItemCacheImpl consumptionExchangeItemCache) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.consumptionExchangeItemCache(consumptionExchangeItemCache));
  }
}
