/*
 * Builds EnergyEfficiencyView from a view binding, an item click listener and an ImageLoader. get
 * resolves the binding and the image loader at once but passes the listener as a Lazy, and
 * newInstance constructs a new view on every call.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyContract;
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyBinding;

public final class EnergyEfficiencyView_Factory implements Factory<EnergyEfficiencyView> {
  private final Provider<ClientActivityEnergyEfficiencyBinding> bindingProvider;

  private final Provider<EnergyEfficiencyContract.OnItemClickListener> onItemClickListenerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public EnergyEfficiencyView_Factory(
      Provider<ClientActivityEnergyEfficiencyBinding> bindingProvider,
      Provider<EnergyEfficiencyContract.OnItemClickListener> onItemClickListenerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.bindingProvider = bindingProvider;
    this.onItemClickListenerProvider = onItemClickListenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public EnergyEfficiencyView get() {
    // DoubleCheck.lazy wraps the listener provider so that it is not called while the view is
    // built. The first get on the Lazy resolves the listener, and later calls return that same
    // object. This lets a listener that itself needs this view be supplied without a construction
    // loop.
    return newInstance(bindingProvider.get(), DoubleCheck.lazy(onItemClickListenerProvider), imageLoaderProvider.get());
  }

  public static EnergyEfficiencyView_Factory create(
      Provider<ClientActivityEnergyEfficiencyBinding> bindingProvider,
      Provider<EnergyEfficiencyContract.OnItemClickListener> onItemClickListenerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new EnergyEfficiencyView_Factory(bindingProvider, onItemClickListenerProvider, imageLoaderProvider);
  }

  public static EnergyEfficiencyView newInstance(ClientActivityEnergyEfficiencyBinding binding,
      Lazy<EnergyEfficiencyContract.OnItemClickListener> onItemClickListenerLazy,
      ImageLoader imageLoader) {
    return new EnergyEfficiencyView(binding, onItemClickListenerLazy, imageLoader);
  }
}
