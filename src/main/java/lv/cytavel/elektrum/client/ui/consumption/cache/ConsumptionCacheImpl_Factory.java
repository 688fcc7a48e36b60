/*
 * Creates a ConsumptionCacheImpl under Dagger's Factory contract; get() asks the stored Device
 * provider for a device on every call and passes it to newInstance, so each call builds a new
 * cache object.
 */
package lv.cytavel.elektrum.client.ui.consumption.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.device.Device;

public final class ConsumptionCacheImpl_Factory implements Factory<ConsumptionCacheImpl> {
  private final Provider<Device> deviceProvider;

  public ConsumptionCacheImpl_Factory(Provider<Device> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public ConsumptionCacheImpl get() {
    return newInstance(deviceProvider.get());
  }

  public static ConsumptionCacheImpl_Factory create(Provider<Device> deviceProvider) {
    return new ConsumptionCacheImpl_Factory(deviceProvider);
  }

  public static ConsumptionCacheImpl newInstance(Device device) {
    return new ConsumptionCacheImpl(device);
  }
}
