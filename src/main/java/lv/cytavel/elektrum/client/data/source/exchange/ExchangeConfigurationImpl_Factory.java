/*
 * Turns a Device provider into ExchangeConfigurationImpl objects, resolving the device anew on
 * each get and creating a new configuration every time; create and the constructor are
 * interchangeable ways to build the factory.
 */
package lv.cytavel.elektrum.client.data.source.exchange;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.device.Device;

public final class ExchangeConfigurationImpl_Factory implements Factory<ExchangeConfigurationImpl> {
  private final Provider<Device> deviceProvider;

  public ExchangeConfigurationImpl_Factory(Provider<Device> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public ExchangeConfigurationImpl get() {
    return newInstance(deviceProvider.get());
  }

  public static ExchangeConfigurationImpl_Factory create(Provider<Device> deviceProvider) {
    return new ExchangeConfigurationImpl_Factory(deviceProvider);
  }

  public static ExchangeConfigurationImpl newInstance(Device device) {
    return new ExchangeConfigurationImpl(device);
  }
}
