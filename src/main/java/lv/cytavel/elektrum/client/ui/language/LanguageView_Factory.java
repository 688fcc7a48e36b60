/*
 * Builds LanguageView objects from localization, a view binding, a click listener and a device.
 * The click listener is the one dependency not resolved in get. It is wrapped with
 * DoubleCheck.lazy, so its provider runs only when the view first calls get on the Lazy, and the
 * result is then cached for that view.
 */
package lv.cytavel.elektrum.client.ui.language;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientActivityLanguageBinding;

/**
 * Each get call builds a new LanguageView from the held providers.
 */
public final class LanguageView_Factory implements Factory<LanguageView> {
  private final Provider<Localization> localizationProvider;

  private final Provider<ClientActivityLanguageBinding> languageBindingProvider;

  /**
   * Never called inside this factory's get, only wrapped, so the listener is built on the view's
   * first use rather than at view construction.
   */
  private final Provider<LanguageContract.OnLanguageClickListener> lazyLanguageClickListenerProvider;

  private final Provider<Device> deviceProvider;

  public LanguageView_Factory(Provider<Localization> localizationProvider, Provider<ClientActivityLanguageBinding> languageBindingProvider, Provider<LanguageContract.OnLanguageClickListener> lazyLanguageClickListenerProvider, Provider<Device> deviceProvider) {
    this.localizationProvider = localizationProvider;
    this.languageBindingProvider = languageBindingProvider;
    this.lazyLanguageClickListenerProvider = lazyLanguageClickListenerProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public LanguageView get() {
    // A new DoubleCheck wrapper is made on every get call, so two LanguageView instances each
    // resolve the listener separately on their own first access.
    return newInstance(localizationProvider.get(), languageBindingProvider.get(), DoubleCheck.lazy(lazyLanguageClickListenerProvider), deviceProvider.get());
  }

  public static LanguageView_Factory create(Provider<Localization> localizationProvider, Provider<ClientActivityLanguageBinding> languageBindingProvider, Provider<LanguageContract.OnLanguageClickListener> lazyLanguageClickListenerProvider, Provider<Device> deviceProvider) {
    return new LanguageView_Factory(localizationProvider, languageBindingProvider, lazyLanguageClickListenerProvider, deviceProvider);
  }

  public static LanguageView newInstance(Localization localization, ClientActivityLanguageBinding languageBinding, Lazy<LanguageContract.OnLanguageClickListener> lazyLanguageClickListener, Device device) {
    return new LanguageView(localization, languageBinding, lazyLanguageClickListener, device);
  }
}
