/*
 * Supplies DeviceSourceImpl objects to Dagger by pulling an ApiClient, an ElektrumDatabase, a Gson
 * and a Device from four providers and handing them to the DeviceSourceImpl constructor. create
 * wraps the providers once. get resolves all four providers on every call and builds a new
 * DeviceSourceImpl each time.
 */
package lv.cytavel.elektrum.client.data.source.device;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.device.Device;

public final class DeviceSourceImpl_Factory implements Factory<DeviceSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Device> deviceProvider;

  public DeviceSourceImpl_Factory(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<Gson> gsonProvider, Provider<Device> deviceProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.gsonProvider = gsonProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public DeviceSourceImpl get() {
    // The providers are queried in constructor-argument order. Whether they return shared or fresh
    // objects depends on their own bindings, not on this class.
    return newInstance(apiClientProvider.get(), databaseProvider.get(), gsonProvider.get(), deviceProvider.get());
  }

  public static DeviceSourceImpl_Factory create(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<Gson> gsonProvider, Provider<Device> deviceProvider) {
    return new DeviceSourceImpl_Factory(apiClientProvider, databaseProvider, gsonProvider, deviceProvider);
  }

  /**
   * Lets a caller build the object straight from ready values, with no providers involved.
   */
  public static DeviceSourceImpl newInstance(ApiClient apiClient, ElektrumDatabase database, Gson gson, Device device) {
    return new DeviceSourceImpl(apiClient, database, gson, device);
  }
}
