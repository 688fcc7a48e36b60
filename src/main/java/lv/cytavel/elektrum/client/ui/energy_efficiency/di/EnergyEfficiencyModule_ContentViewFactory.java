/*
 * Turns the binding from a provider into the screen's content view through the module method. Each
 * get() first takes the binding from the provider, so when that provider is scoped, repeated calls
 * hand the module the same binding. A null result from the module throws.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnergyEfficiencyModule_ContentViewFactory implements Factory<View> {
  private final EnergyEfficiencyModule module;

  private final Provider<ClientActivityEnergyEfficiencyBinding> energyEfficiencyBindingProvider;

  public EnergyEfficiencyModule_ContentViewFactory(EnergyEfficiencyModule module,
      Provider<ClientActivityEnergyEfficiencyBinding> energyEfficiencyBindingProvider) {
    this.module = module;
    this.energyEfficiencyBindingProvider = energyEfficiencyBindingProvider;
  }

  @Override
  public View get() {
    // Asks the binding provider on every call. Scoping of the resulting view is left to the
    // component's DoubleCheck wrapper.
    return contentView(module, energyEfficiencyBindingProvider.get());
  }

  public static EnergyEfficiencyModule_ContentViewFactory create(EnergyEfficiencyModule module,
      Provider<ClientActivityEnergyEfficiencyBinding> energyEfficiencyBindingProvider) {
    return new EnergyEfficiencyModule_ContentViewFactory(module, energyEfficiencyBindingProvider);
  }

  // Static form for a caller that already holds a binding and needs no provider.
  public static View contentView(EnergyEfficiencyModule instance,
      ClientActivityEnergyEfficiencyBinding energyEfficiencyBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(energyEfficiencyBinding));
  }
}
