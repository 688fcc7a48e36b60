/*
 * Produces the screen's content View from the binding. Each get first pulls the binding from the
 * stored provider and then passes it to the module's contentView. A null result throws
 * NullPointerException. In the component the binding provider is cached, so the content view comes
 * from the same binding the screen view uses.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebFsBinding;

public final class EnergyEfficiencyWebFsModule_ContentViewFactory implements Factory<View> {
  private final EnergyEfficiencyWebFsModule module;

  private final Provider<ClientActivityEnergyEfficiencyWebFsBinding> energyEfficiencyWebFsBindingProvider;

  public EnergyEfficiencyWebFsModule_ContentViewFactory(EnergyEfficiencyWebFsModule module,
      Provider<ClientActivityEnergyEfficiencyWebFsBinding> energyEfficiencyWebFsBindingProvider) {
    this.module = module;
    this.energyEfficiencyWebFsBindingProvider = energyEfficiencyWebFsBindingProvider;
  }

  @Override
  public View get() {
    // The binding is requested on every get; whether it is the same object depends entirely on the
    // provider passed to create.
    return contentView(module, energyEfficiencyWebFsBindingProvider.get());
  }

  public static EnergyEfficiencyWebFsModule_ContentViewFactory create(
      EnergyEfficiencyWebFsModule module,
      Provider<ClientActivityEnergyEfficiencyWebFsBinding> energyEfficiencyWebFsBindingProvider) {
    return new EnergyEfficiencyWebFsModule_ContentViewFactory(module, energyEfficiencyWebFsBindingProvider);
  }

  /**
   * Callers that already hold a binding can use this without a provider. The null check still
   * applies to the module's result.
   */
  public static View contentView(EnergyEfficiencyWebFsModule instance,
      ClientActivityEnergyEfficiencyWebFsBinding energyEfficiencyWebFsBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(energyEfficiencyWebFsBinding));
  }
}
