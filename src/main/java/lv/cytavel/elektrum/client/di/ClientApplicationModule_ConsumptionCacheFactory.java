/*
 * Binds ConsumptionCache to its ConsumptionCacheImpl. get() fetches the implementation from
 * consumptionCacheProvider, passes it to ClientApplicationModule.consumptionCache, and returns the
 * null-checked result. Code that depends on the ConsumptionCache interface thus receives whatever
 * that module method returns.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionCache;
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionCacheImpl;

@SuppressWarnings("unchecked")
public final class ClientApplicationModule_ConsumptionCacheFactory implements Factory<ConsumptionCache> {
  private final ClientApplicationModule module;

  private final Provider<ConsumptionCacheImpl> consumptionCacheProvider;

  public ClientApplicationModule_ConsumptionCacheFactory(ClientApplicationModule module, Provider<ConsumptionCacheImpl> consumptionCacheProvider) {
    this.module = module;
    this.consumptionCacheProvider = consumptionCacheProvider;
  }

  @Override
  public ConsumptionCache get() {
    // This factory asks the provider on each call. If several consumers must see the same cache
    // contents, the provider's binding has to share the instance.
    return consumptionCache(module, consumptionCacheProvider.get());
  }

  public static ClientApplicationModule_ConsumptionCacheFactory create(ClientApplicationModule module, Provider<ConsumptionCacheImpl> consumptionCacheProvider) {
    return new ClientApplicationModule_ConsumptionCacheFactory(module, consumptionCacheProvider);
  }

  public static ConsumptionCache consumptionCache(ClientApplicationModule instance, ConsumptionCacheImpl consumptionCache) {
    return Preconditions.checkNotNullFromProvides(instance.consumptionCache(consumptionCache));
  }
}
