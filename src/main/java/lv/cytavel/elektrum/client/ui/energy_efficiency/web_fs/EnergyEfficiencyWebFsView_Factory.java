/*
 * Creates a new EnergyEfficiencyWebFsView on each get(), built around the binding supplied by its
 * provider. The binding is the view's only dependency, and newInstance passes it to the
 * constructor unchanged.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebFsBinding;

public final class EnergyEfficiencyWebFsView_Factory implements Factory<EnergyEfficiencyWebFsView> {
  /**
   * Resolved inside get(), not when the factory is built.
   */
  private final Provider<ClientActivityEnergyEfficiencyWebFsBinding> bindingProvider;

  public EnergyEfficiencyWebFsView_Factory(Provider<ClientActivityEnergyEfficiencyWebFsBinding> bindingProvider) {
    this.bindingProvider = bindingProvider;
  }

  @Override
  public EnergyEfficiencyWebFsView get() {
    return newInstance(bindingProvider.get());
  }

  public static EnergyEfficiencyWebFsView_Factory create(Provider<ClientActivityEnergyEfficiencyWebFsBinding> bindingProvider) {
    return new EnergyEfficiencyWebFsView_Factory(bindingProvider);
  }

  public static EnergyEfficiencyWebFsView newInstance(ClientActivityEnergyEfficiencyWebFsBinding binding) {
    return new EnergyEfficiencyWebFsView(binding);
  }
}
