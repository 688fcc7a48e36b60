/*
 * Exposes the concrete presenter as the contract presenter through the module method. get() takes
 * a presenter from the inner provider, which the component leaves unscoped, and passes it to the
 * module. A null result throws. Only the component's DoubleCheck wrapper around this factory makes
 * the activity and the click listener share one presenter.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnergyEfficiencyModule_EnergyEfficiencyPresenterFactory implements Factory<EnergyEfficiencyContract.Presenter> {
  private final EnergyEfficiencyModule module;

  private final Provider<EnergyEfficiencyPresenter> energyEfficiencyPresenterProvider;

  public EnergyEfficiencyModule_EnergyEfficiencyPresenterFactory(
      EnergyEfficiencyModule module,
      Provider<EnergyEfficiencyPresenter> energyEfficiencyPresenterProvider) {
    this.module = module;
    this.energyEfficiencyPresenterProvider = energyEfficiencyPresenterProvider;
  }

  @Override
  public EnergyEfficiencyContract.Presenter get() {
    // Each call asks the inner provider for a presenter. Without outer scoping, every call would
    // build a new presenter.
    return energyEfficiencyPresenter(module, energyEfficiencyPresenterProvider.get());
  }

  public static EnergyEfficiencyModule_EnergyEfficiencyPresenterFactory create(
      EnergyEfficiencyModule module,
      Provider<EnergyEfficiencyPresenter> energyEfficiencyPresenterProvider) {
    return new EnergyEfficiencyModule_EnergyEfficiencyPresenterFactory(module, energyEfficiencyPresenterProvider);
  }

  // Static form that maps an existing presenter to the contract type, rejecting a null result from
  // the module.
  public static EnergyEfficiencyContract.Presenter energyEfficiencyPresenter(
      EnergyEfficiencyModule instance, EnergyEfficiencyPresenter energyEfficiencyPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.energyEfficiencyPresenter(energyEfficiencyPresenter));
  }
}
