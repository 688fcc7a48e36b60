/*
 * Produces the screen's ClientActivityEnergyEfficiencyWebBinding by calling the module's
 * activityEnergyEfficiencyWebBinding method, which takes no inputs from other providers.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebBinding;

public final class EnergyEfficiencyWebModule_ActivityEnergyEfficiencyWebBindingFactory implements Factory<ClientActivityEnergyEfficiencyWebBinding> {
  private final EnergyEfficiencyWebModule module;

  public EnergyEfficiencyWebModule_ActivityEnergyEfficiencyWebBindingFactory(
      EnergyEfficiencyWebModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityEnergyEfficiencyWebBinding get() {
    // Calls the module each time. The single shared binding per component comes from the
    // DoubleCheck wrapper the component puts around this factory, not from here.
    return activityEnergyEfficiencyWebBinding(module);
  }

  public static EnergyEfficiencyWebModule_ActivityEnergyEfficiencyWebBindingFactory create(
      EnergyEfficiencyWebModule module) {
    return new EnergyEfficiencyWebModule_ActivityEnergyEfficiencyWebBindingFactory(module);
  }

  public static ClientActivityEnergyEfficiencyWebBinding activityEnergyEfficiencyWebBinding(
      EnergyEfficiencyWebModule instance) {
    // A null binding from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.activityEnergyEfficiencyWebBinding());
  }
}
