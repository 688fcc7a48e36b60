/*
 * Converts the concrete EnergyEfficiencyWebFsView into the contract View type through the module's
 * view method. get pulls a view from the stored provider and passes it to the module. A null
 * result throws NullPointerException. In the component the view provider itself is not cached, so
 * the single shared view comes from the DoubleCheck wrapped around this factory.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsView;

public final class EnergyEfficiencyWebFsModule_EnergyEfficiencyWebFsViewFactory implements Factory<EnergyEfficiencyWebFsContract.View> {
  private final EnergyEfficiencyWebFsModule module;

  private final Provider<EnergyEfficiencyWebFsView> energyEfficiencyWebFsViewProvider;

  public EnergyEfficiencyWebFsModule_EnergyEfficiencyWebFsViewFactory(
      EnergyEfficiencyWebFsModule module,
      Provider<EnergyEfficiencyWebFsView> energyEfficiencyWebFsViewProvider) {
    this.module = module;
    this.energyEfficiencyWebFsViewProvider = energyEfficiencyWebFsViewProvider;
  }

  @Override
  public EnergyEfficiencyWebFsContract.View get() {
    // Each get calls the view provider again, so without an outer cache a new screen view could be
    // requested every time.
    return energyEfficiencyWebFsView(module, energyEfficiencyWebFsViewProvider.get());
  }

  public static EnergyEfficiencyWebFsModule_EnergyEfficiencyWebFsViewFactory create(
      EnergyEfficiencyWebFsModule module,
      Provider<EnergyEfficiencyWebFsView> energyEfficiencyWebFsViewProvider) {
    return new EnergyEfficiencyWebFsModule_EnergyEfficiencyWebFsViewFactory(module, energyEfficiencyWebFsViewProvider);
  }

  /**
   * Static path for an existing view; the module's return value still has to be non-null.
   */
  public static EnergyEfficiencyWebFsContract.View energyEfficiencyWebFsView(
      EnergyEfficiencyWebFsModule instance, EnergyEfficiencyWebFsView energyEfficiencyWebFsView) {
    return Preconditions.checkNotNullFromProvides(instance.energyEfficiencyWebFsView(energyEfficiencyWebFsView));
  }
}
