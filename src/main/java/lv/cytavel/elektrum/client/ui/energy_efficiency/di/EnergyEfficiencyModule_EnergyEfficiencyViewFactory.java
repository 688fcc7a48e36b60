/*
 * Exposes the concrete view implementation as the contract view through the module method. get()
 * takes the implementation from the inner provider and passes it to the module, and a null result
 * throws. The component wraps this factory in DoubleCheck and uses it to fill the view
 * placeholder, which lets the presenter depend on the view.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnergyEfficiencyModule_EnergyEfficiencyViewFactory implements Factory<EnergyEfficiencyContract.View> {
  private final EnergyEfficiencyModule module;

  private final Provider<EnergyEfficiencyView> energyEfficiencyViewProvider;

  public EnergyEfficiencyModule_EnergyEfficiencyViewFactory(EnergyEfficiencyModule module,
      Provider<EnergyEfficiencyView> energyEfficiencyViewProvider) {
    this.module = module;
    this.energyEfficiencyViewProvider = energyEfficiencyViewProvider;
  }

  @Override
  public EnergyEfficiencyContract.View get() {
    // Asks the inner provider on every call, so single-instance behaviour comes only from the
    // component's scoping.
    return energyEfficiencyView(module, energyEfficiencyViewProvider.get());
  }

  public static EnergyEfficiencyModule_EnergyEfficiencyViewFactory create(
      EnergyEfficiencyModule module,
      Provider<EnergyEfficiencyView> energyEfficiencyViewProvider) {
    return new EnergyEfficiencyModule_EnergyEfficiencyViewFactory(module, energyEfficiencyViewProvider);
  }

  // Static form for mapping an already built view implementation to the contract type.
  public static EnergyEfficiencyContract.View energyEfficiencyView(EnergyEfficiencyModule instance,
      EnergyEfficiencyView energyEfficiencyView) {
    return Preconditions.checkNotNullFromProvides(instance.energyEfficiencyView(energyEfficiencyView));
  }
}
