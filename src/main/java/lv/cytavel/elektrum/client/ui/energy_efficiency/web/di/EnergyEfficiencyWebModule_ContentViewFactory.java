/*
 * Produces the Android View used as the activity's content: each get() fetches the binding from
 * the held provider and passes it to the module's contentView method, rejecting a null result.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebBinding;

public final class EnergyEfficiencyWebModule_ContentViewFactory implements Factory<View> {
  private final EnergyEfficiencyWebModule module;

  /**
   * In the component this is the cached binding provider, so the content view is derived from the
   * same binding the web view wraps.
   */
  private final Provider<ClientActivityEnergyEfficiencyWebBinding> energyEfficiencyWebBindingProvider;

  public EnergyEfficiencyWebModule_ContentViewFactory(EnergyEfficiencyWebModule module,
      Provider<ClientActivityEnergyEfficiencyWebBinding> energyEfficiencyWebBindingProvider) {
    this.module = module;
    this.energyEfficiencyWebBindingProvider = energyEfficiencyWebBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, energyEfficiencyWebBindingProvider.get());
  }

  public static EnergyEfficiencyWebModule_ContentViewFactory create(EnergyEfficiencyWebModule module,
      Provider<ClientActivityEnergyEfficiencyWebBinding> energyEfficiencyWebBindingProvider) {
    return new EnergyEfficiencyWebModule_ContentViewFactory(module, energyEfficiencyWebBindingProvider);
  }

  public static View contentView(EnergyEfficiencyWebModule instance,
      ClientActivityEnergyEfficiencyWebBinding energyEfficiencyWebBinding) {
    // checkNotNullFromProvides throws NullPointerException if contentView returns null.
    return Preconditions.checkNotNullFromProvides(instance.contentView(energyEfficiencyWebBinding));
  }
}
