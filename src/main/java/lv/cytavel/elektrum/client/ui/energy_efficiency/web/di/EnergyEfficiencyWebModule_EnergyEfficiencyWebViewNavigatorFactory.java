/*
 * Provides the contract's ViewNavigator for the energy-efficiency web screen. get() obtains an
 * EnergyEfficiencyWebViewNavigator through its provider and gives it to the module's
 * energyEfficiencyWebViewNavigator method. It returns that method's result after a null check. The
 * constructor and create() only store the module and the provider for later get() calls.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebViewNavigator;

public final class EnergyEfficiencyWebModule_EnergyEfficiencyWebViewNavigatorFactory implements Factory<EnergyEfficiencyWebContract.ViewNavigator> {
  private final EnergyEfficiencyWebModule module;

  /**
   * Used only inside get(), so building the factory does not request a navigator.
   */
  private final Provider<EnergyEfficiencyWebViewNavigator> energyEfficiencyWebViewNavigatorProvider;

  public EnergyEfficiencyWebModule_EnergyEfficiencyWebViewNavigatorFactory(EnergyEfficiencyWebModule module, Provider<EnergyEfficiencyWebViewNavigator> energyEfficiencyWebViewNavigatorProvider) {
    this.module = module;
    this.energyEfficiencyWebViewNavigatorProvider = energyEfficiencyWebViewNavigatorProvider;
  }

  @Override
  public EnergyEfficiencyWebContract.ViewNavigator get() {
    return energyEfficiencyWebViewNavigator(module, energyEfficiencyWebViewNavigatorProvider.get());
  }

  public static EnergyEfficiencyWebModule_EnergyEfficiencyWebViewNavigatorFactory create(EnergyEfficiencyWebModule module, Provider<EnergyEfficiencyWebViewNavigator> energyEfficiencyWebViewNavigatorProvider) {
    return new EnergyEfficiencyWebModule_EnergyEfficiencyWebViewNavigatorFactory(module, energyEfficiencyWebViewNavigatorProvider);
  }

  public static EnergyEfficiencyWebContract.ViewNavigator energyEfficiencyWebViewNavigator(EnergyEfficiencyWebModule instance, EnergyEfficiencyWebViewNavigator energyEfficiencyWebViewNavigator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.energyEfficiencyWebViewNavigator(energyEfficiencyWebViewNavigator));
  }
}
