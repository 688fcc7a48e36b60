/*
 * Supplies DeviceSource by resolving DeviceSourceImpl from deviceSourceProvider and handing it to
 * CommonSourceModule.deviceSource, returning the null-checked result. Consumers of the
 * DeviceSource interface get whatever that module method returns.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.device.DeviceSource;
import lv.cytavel.elektrum.client.data.source.device.DeviceSourceImpl;

@SuppressWarnings("unchecked")
public final class CommonSourceModule_DeviceSourceFactory implements Factory<DeviceSource> {
  private final CommonSourceModule module;

  private final Provider<DeviceSourceImpl> deviceSourceProvider;

  public CommonSourceModule_DeviceSourceFactory(CommonSourceModule module, Provider<DeviceSourceImpl> deviceSourceProvider) {
    this.module = module;
    this.deviceSourceProvider = deviceSourceProvider;
  }

  @Override
  public DeviceSource get() {
    // The implementation is resolved before the module method is invoked, so its own dependencies
    // must already be available at this point.
    return deviceSource(module, deviceSourceProvider.get());
  }

  public static CommonSourceModule_DeviceSourceFactory create(CommonSourceModule module, Provider<DeviceSourceImpl> deviceSourceProvider) {
    return new CommonSourceModule_DeviceSourceFactory(module, deviceSourceProvider);
  }

  public static DeviceSource deviceSource(CommonSourceModule instance, DeviceSourceImpl deviceSource) {
    // Throws a NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.deviceSource(deviceSource));
  }
}
