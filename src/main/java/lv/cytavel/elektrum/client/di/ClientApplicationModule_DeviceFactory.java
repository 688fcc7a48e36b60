/*
 * Turns a DeviceImpl into the Device binding. get() first asks deviceProvider for a DeviceImpl,
 * then passes it to the module's device(...) and null-checks the result. The constructor and
 * create() only store the module and provider, so nothing is resolved until get() runs.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.device.DeviceImpl;

public final class ClientApplicationModule_DeviceFactory implements Factory<Device> {
  private final ClientApplicationModule module;

  private final Provider<DeviceImpl> deviceProvider;

  public ClientApplicationModule_DeviceFactory(ClientApplicationModule module,
      Provider<DeviceImpl> deviceProvider) {
    this.module = module;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public Device get() {
    // The provider is asked again on every get(). Whether that yields a fresh DeviceImpl depends
    // on how that provider is scoped.
    return device(module, deviceProvider.get());
  }

  public static ClientApplicationModule_DeviceFactory create(ClientApplicationModule module,
      Provider<DeviceImpl> deviceProvider) {
    return new ClientApplicationModule_DeviceFactory(module, deviceProvider);
  }

  /**
   * Throws a NullPointerException if the module's device(...) returns null.
   */
  public static Device device(ClientApplicationModule instance, DeviceImpl device) {
    return Preconditions.checkNotNullFromProvides(instance.device(device));
  }
}
