/*
 * Creates ConsumptionExchangeItemCacheImpl objects that need no dependencies; get() builds a new
 * cache on each call, while create() hands out one shared factory.
 */
package lv.cytavel.elektrum.client.ui.consumption.cache;

import dagger.internal.Factory;

public final class ConsumptionExchangeItemCacheImpl_Factory implements Factory<ConsumptionExchangeItemCacheImpl> {
  @Override
  public ConsumptionExchangeItemCacheImpl get() {
    return newInstance();
  }

  public static ConsumptionExchangeItemCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsumptionExchangeItemCacheImpl newInstance() {
    return new ConsumptionExchangeItemCacheImpl();
  }

  /**
   * The JVM initializes this holder on its first access from create(), which yields a single,
   * lazily built factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConsumptionExchangeItemCacheImpl_Factory INSTANCE = new ConsumptionExchangeItemCacheImpl_Factory();
  }
}
