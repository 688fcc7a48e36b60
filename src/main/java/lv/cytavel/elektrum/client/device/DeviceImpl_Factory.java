/*
 * Builds DeviceImpl objects from an Android Context provider, resolving the Context only when get
 * is called and passing it to newInstance.
 */
package lv.cytavel.elektrum.client.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DeviceImpl_Factory implements Factory<DeviceImpl> {
  private final Provider<Context> ctxProvider;

  public DeviceImpl_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  /**
   * Returns a new DeviceImpl on each call, with the Context taken from the provider at that
   * moment.
   */
  @Override
  public DeviceImpl get() {
    return newInstance(ctxProvider.get());
  }

  public static DeviceImpl_Factory create(Provider<Context> ctxProvider) {
    return new DeviceImpl_Factory(ctxProvider);
  }

  public static DeviceImpl newInstance(Context ctx) {
    return new DeviceImpl(ctx);
  }
}
