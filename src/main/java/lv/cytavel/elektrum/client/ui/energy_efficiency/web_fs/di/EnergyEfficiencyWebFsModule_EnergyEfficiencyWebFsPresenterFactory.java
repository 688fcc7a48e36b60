/*
 * Turns a concrete EnergyEfficiencyWebFsPresenter into the contract Presenter type through the
 * module's presenter method. get obtains the presenter from the stored provider and hands it to
 * the module. A null return throws NullPointerException. In the component the provider given here
 * builds the presenter from the cached contract view and the two coroutine scopes, and this
 * factory is then wrapped in DoubleCheck so the result is kept.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsPresenter;

public final class EnergyEfficiencyWebFsModule_EnergyEfficiencyWebFsPresenterFactory implements Factory<EnergyEfficiencyWebFsContract.Presenter> {
  private final EnergyEfficiencyWebFsModule module;

  private final Provider<EnergyEfficiencyWebFsPresenter> energyEfficiencyWebFsPresenterProvider;

  public EnergyEfficiencyWebFsModule_EnergyEfficiencyWebFsPresenterFactory(
      EnergyEfficiencyWebFsModule module,
      Provider<EnergyEfficiencyWebFsPresenter> energyEfficiencyWebFsPresenterProvider) {
    this.module = module;
    this.energyEfficiencyWebFsPresenterProvider = energyEfficiencyWebFsPresenterProvider;
  }

  @Override
  public EnergyEfficiencyWebFsContract.Presenter get() {
    // The presenter provider is asked on each get. Repeated calls yield one presenter only when a
    // cache wraps this factory, as the component does.
    return energyEfficiencyWebFsPresenter(module, energyEfficiencyWebFsPresenterProvider.get());
  }

  public static EnergyEfficiencyWebFsModule_EnergyEfficiencyWebFsPresenterFactory create(
      EnergyEfficiencyWebFsModule module,
      Provider<EnergyEfficiencyWebFsPresenter> energyEfficiencyWebFsPresenterProvider) {
    return new EnergyEfficiencyWebFsModule_EnergyEfficiencyWebFsPresenterFactory(module, energyEfficiencyWebFsPresenterProvider);
  }

  /**
   * Static path that takes an already built presenter, keeping the same null check on the module's
   * result.
   */
  public static EnergyEfficiencyWebFsContract.Presenter energyEfficiencyWebFsPresenter(
      EnergyEfficiencyWebFsModule instance,
      EnergyEfficiencyWebFsPresenter energyEfficiencyWebFsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.energyEfficiencyWebFsPresenter(energyEfficiencyWebFsPresenter));
  }
}
