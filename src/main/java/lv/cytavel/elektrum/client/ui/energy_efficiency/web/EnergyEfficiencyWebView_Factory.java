/*
 * Builds EnergyEfficiencyWebView instances, each wrapping a
 * ClientActivityEnergyEfficiencyWebBinding from the held provider.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebBinding;

public final class EnergyEfficiencyWebView_Factory implements Factory<EnergyEfficiencyWebView> {
  private final Provider<ClientActivityEnergyEfficiencyWebBinding> bindingProvider;

  public EnergyEfficiencyWebView_Factory(
      Provider<ClientActivityEnergyEfficiencyWebBinding> bindingProvider) {
    this.bindingProvider = bindingProvider;
  }

  @Override
  public EnergyEfficiencyWebView get() {
    // Returns a new view object on every call. It shares a binding with other objects only when
    // the binding provider itself caches, as the component's DoubleCheck wrapper does.
    return newInstance(bindingProvider.get());
  }

  public static EnergyEfficiencyWebView_Factory create(
      Provider<ClientActivityEnergyEfficiencyWebBinding> bindingProvider) {
    return new EnergyEfficiencyWebView_Factory(bindingProvider);
  }

  /**
   * Constructs the view from a binding already in hand.
   */
  public static EnergyEfficiencyWebView newInstance(ClientActivityEnergyEfficiencyWebBinding binding) {
    return new EnergyEfficiencyWebView(binding);
  }
}
