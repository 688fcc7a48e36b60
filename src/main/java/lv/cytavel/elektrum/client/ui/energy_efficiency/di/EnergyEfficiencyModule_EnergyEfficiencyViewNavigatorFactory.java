/*
 * Exposes the concrete navigator as the contract navigator through the module method. get() takes
 * a navigator from the inner provider, which the component builds unscoped from the activity
 * provider, and passes it to the module. A null result throws. The component's DoubleCheck wrapper
 * makes the activity and the presenter receive the same navigator.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyViewNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnergyEfficiencyModule_EnergyEfficiencyViewNavigatorFactory implements Factory<EnergyEfficiencyContract.ViewNavigator> {
  private final EnergyEfficiencyModule module;

  private final Provider<EnergyEfficiencyViewNavigator> energyEfficiencyViewNavigatorProvider;

  public EnergyEfficiencyModule_EnergyEfficiencyViewNavigatorFactory(
      EnergyEfficiencyModule module,
      Provider<EnergyEfficiencyViewNavigator> energyEfficiencyViewNavigatorProvider) {
    this.module = module;
    this.energyEfficiencyViewNavigatorProvider = energyEfficiencyViewNavigatorProvider;
  }

  @Override
  public EnergyEfficiencyContract.ViewNavigator get() {
    // Each call asks the inner provider, which would build a new navigator per call if this
    // factory were not scoped by the component.
    return energyEfficiencyViewNavigator(module, energyEfficiencyViewNavigatorProvider.get());
  }

  public static EnergyEfficiencyModule_EnergyEfficiencyViewNavigatorFactory create(
      EnergyEfficiencyModule module,
      Provider<EnergyEfficiencyViewNavigator> energyEfficiencyViewNavigatorProvider) {
    return new EnergyEfficiencyModule_EnergyEfficiencyViewNavigatorFactory(module, energyEfficiencyViewNavigatorProvider);
  }

  // Static form that maps an existing navigator to the contract type, rejecting a null result from
  // the module.
  public static EnergyEfficiencyContract.ViewNavigator energyEfficiencyViewNavigator(
      EnergyEfficiencyModule instance,
      EnergyEfficiencyViewNavigator energyEfficiencyViewNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.energyEfficiencyViewNavigator(energyEfficiencyViewNavigator));
  }
}
