/*
 * Dagger factory for the presenter contract of the energy-efficiency web screen. get() takes an
 * EnergyEfficiencyWebPresenter from its provider and passes it with the module to the module's
 * energyEfficiencyWebPresenter method. That method's result is checked for null and then returned
 * as the Presenter interface.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebPresenter;

public final class EnergyEfficiencyWebModule_EnergyEfficiencyWebPresenterFactory implements Factory<EnergyEfficiencyWebContract.Presenter> {
  private final EnergyEfficiencyWebModule module;

  /**
   * This provider of the concrete presenter is not called until get() runs.
   */
  private final Provider<EnergyEfficiencyWebPresenter> energyEfficiencyWebPresenterProvider;

  public EnergyEfficiencyWebModule_EnergyEfficiencyWebPresenterFactory(EnergyEfficiencyWebModule module, Provider<EnergyEfficiencyWebPresenter> energyEfficiencyWebPresenterProvider) {
    this.module = module;
    this.energyEfficiencyWebPresenterProvider = energyEfficiencyWebPresenterProvider;
  }

  @Override
  public EnergyEfficiencyWebContract.Presenter get() {
    return energyEfficiencyWebPresenter(module, energyEfficiencyWebPresenterProvider.get());
  }

  public static EnergyEfficiencyWebModule_EnergyEfficiencyWebPresenterFactory create(EnergyEfficiencyWebModule module, Provider<EnergyEfficiencyWebPresenter> energyEfficiencyWebPresenterProvider) {
    return new EnergyEfficiencyWebModule_EnergyEfficiencyWebPresenterFactory(module, energyEfficiencyWebPresenterProvider);
  }

  /**
   * Static, so code that already holds a module and a presenter can reach the module method
   * without creating a factory.
   */
  public static EnergyEfficiencyWebContract.Presenter energyEfficiencyWebPresenter(EnergyEfficiencyWebModule instance, EnergyEfficiencyWebPresenter energyEfficiencyWebPresenter) {
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.energyEfficiencyWebPresenter(energyEfficiencyWebPresenter));
  }
}
