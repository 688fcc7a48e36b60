/*
 * Supplies PreferencesImpl objects to Dagger from a Context, Device, AppInfo and Gson. get
 * resolves the four providers in constructor order and passes the results to newInstance, the one
 * place in this class that calls the PreferencesImpl constructor; create and the public
 * constructor build the same factory.
 */
package lv.cytavel.elektrum.client.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.device.Device;

public final class PreferencesImpl_Factory implements Factory<PreferencesImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Gson> gsonProvider;

  public PreferencesImpl_Factory(Provider<Context> ctxProvider, Provider<Device> deviceProvider,
      Provider<AppInfo> appInfoProvider, Provider<Gson> gsonProvider) {
    this.ctxProvider = ctxProvider;
    this.deviceProvider = deviceProvider;
    this.appInfoProvider = appInfoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesImpl get() {
    // Each call resolves all four providers again and builds a new PreferencesImpl. Whether the
    // Device, AppInfo or Gson values are shared across instances depends on how their providers
    // are bound.
    return newInstance(ctxProvider.get(), deviceProvider.get(), appInfoProvider.get(), gsonProvider.get());
  }

  public static PreferencesImpl_Factory create(Provider<Context> ctxProvider,
      Provider<Device> deviceProvider, Provider<AppInfo> appInfoProvider,
      Provider<Gson> gsonProvider) {
    return new PreferencesImpl_Factory(ctxProvider, deviceProvider, appInfoProvider, gsonProvider);
  }

  public static PreferencesImpl newInstance(Context ctx, Device device, AppInfo appInfo, Gson gson) {
    return new PreferencesImpl(ctx, device, appInfo, gson);
  }
}
