/*
 * Builds SettingsView objects from five Providers. The binding, the device and the features are
 * fetched right away on each get(). The two listener providers are wrapped in Lazy handles
 * instead, so no listener is created until the view first asks for it. create and newInstance
 * mirror the constructor and SettingsView's constructor, for callers with Providers or with ready
 * values.
 */
package lv.cytavel.elektrum.client.ui.settings;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.ui.settings.di.SettingsContract;
import lv.cytavel.elektrum.databinding.ClientActivitySettingsBinding;

public final class SettingsView_Factory implements Factory<SettingsView> {
  private final Provider<ClientActivitySettingsBinding> settingsBindingProvider;

  /**
   * Never read eagerly: this provider is only reached through the Lazy built in get().
   */
  private final Provider<SettingsContract.SettingsClickListener> settingsClickListenerProvider;

  private final Provider<SettingsContract.SetListener> setListenerProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Features> featuresProvider;

  public SettingsView_Factory(Provider<ClientActivitySettingsBinding> settingsBindingProvider,
      Provider<SettingsContract.SettingsClickListener> settingsClickListenerProvider,
      Provider<SettingsContract.SetListener> setListenerProvider, Provider<Device> deviceProvider,
      Provider<Features> featuresProvider) {
    this.settingsBindingProvider = settingsBindingProvider;
    this.settingsClickListenerProvider = settingsClickListenerProvider;
    this.setListenerProvider = setListenerProvider;
    this.deviceProvider = deviceProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public SettingsView get() {
    // DoubleCheck.lazy calls the wrapped provider on the first Lazy.get() and returns that same
    // result on every later call, so each view gets at most one listener of each kind. New Lazy
    // wrappers are made on every factory get(), so separate views do not share a cache.
    return newInstance(settingsBindingProvider.get(), DoubleCheck.lazy(settingsClickListenerProvider), DoubleCheck.lazy(setListenerProvider), deviceProvider.get(), featuresProvider.get());
  }

  public static SettingsView_Factory create(
      Provider<ClientActivitySettingsBinding> settingsBindingProvider,
      Provider<SettingsContract.SettingsClickListener> settingsClickListenerProvider,
      Provider<SettingsContract.SetListener> setListenerProvider,
      Provider<Device> deviceProvider, Provider<Features> featuresProvider) {
    return new SettingsView_Factory(settingsBindingProvider, settingsClickListenerProvider, setListenerProvider, deviceProvider, featuresProvider);
  }

  /**
   * Callers must supply the listeners as Lazy values. Wrap a plain listener before passing it in.
   */
  public static SettingsView newInstance(ClientActivitySettingsBinding settingsBinding,
      Lazy<SettingsContract.SettingsClickListener> settingsClickListener,
      Lazy<SettingsContract.SetListener> setListener, Device device, Features features) {
    return new SettingsView(settingsBinding, settingsClickListener, setListener, device, features);
  }
}
