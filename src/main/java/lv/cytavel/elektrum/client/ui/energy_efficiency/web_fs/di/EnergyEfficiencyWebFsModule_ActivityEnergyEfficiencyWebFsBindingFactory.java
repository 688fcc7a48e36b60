/*
 * Supplies the screen's view binding by asking the module for it. Both get and the static method
 * use one path, which throws NullPointerException if the module returns null. The component wraps
 * this factory in DoubleCheck, so the module method is called at most once per component.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebFsBinding;

public final class EnergyEfficiencyWebFsModule_ActivityEnergyEfficiencyWebFsBindingFactory implements Factory<ClientActivityEnergyEfficiencyWebFsBinding> {
  private final EnergyEfficiencyWebFsModule module;

  public EnergyEfficiencyWebFsModule_ActivityEnergyEfficiencyWebFsBindingFactory(
      EnergyEfficiencyWebFsModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityEnergyEfficiencyWebFsBinding get() {
    return activityEnergyEfficiencyWebFsBinding(module);
  }

  public static EnergyEfficiencyWebFsModule_ActivityEnergyEfficiencyWebFsBindingFactory create(
      EnergyEfficiencyWebFsModule module) {
    return new EnergyEfficiencyWebFsModule_ActivityEnergyEfficiencyWebFsBindingFactory(module);
  }

  /**
   * Static form for callers that already hold the module and need no factory object. A null module
   * fails with NullPointerException.
   */
  public static ClientActivityEnergyEfficiencyWebFsBinding activityEnergyEfficiencyWebFsBinding(
      EnergyEfficiencyWebFsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityEnergyEfficiencyWebFsBinding());
  }
}
