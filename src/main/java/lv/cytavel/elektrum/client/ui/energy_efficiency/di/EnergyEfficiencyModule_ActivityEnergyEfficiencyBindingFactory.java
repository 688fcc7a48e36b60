/*
 * Adapts the module's binding method to the provider interface. Each get() calls the module again,
 * and checkNotNullFromProvides throws if the module returns null. This factory does not cache; the
 * component wraps it in DoubleCheck so the binding is created once.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnergyEfficiencyModule_ActivityEnergyEfficiencyBindingFactory implements Factory<ClientActivityEnergyEfficiencyBinding> {
  private final EnergyEfficiencyModule module;

  public EnergyEfficiencyModule_ActivityEnergyEfficiencyBindingFactory(
      EnergyEfficiencyModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityEnergyEfficiencyBinding get() {
    return activityEnergyEfficiencyBinding(module);
  }

  public static EnergyEfficiencyModule_ActivityEnergyEfficiencyBindingFactory create(
      EnergyEfficiencyModule module) {
    return new EnergyEfficiencyModule_ActivityEnergyEfficiencyBindingFactory(module);
  }

  // Static form that lets a caller get the binding from a module instance without creating a
  // factory object.
  public static ClientActivityEnergyEfficiencyBinding activityEnergyEfficiencyBinding(
      EnergyEfficiencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityEnergyEfficiencyBinding());
  }
}
