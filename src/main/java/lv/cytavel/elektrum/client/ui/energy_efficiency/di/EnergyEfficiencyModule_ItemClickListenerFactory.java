/*
 * Supplies the energy efficiency screen's item click listener: each get() takes a presenter from
 * the held provider and hands it to the module's itemClickListener method, and a null result is
 * rejected before it can be injected anywhere.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnergyEfficiencyModule_ItemClickListenerFactory implements Factory<EnergyEfficiencyContract.OnItemClickListener> {
  private final EnergyEfficiencyModule module;

  private final Provider<EnergyEfficiencyContract.Presenter> energyEfficiencyPresenterProvider;

  public EnergyEfficiencyModule_ItemClickListenerFactory(EnergyEfficiencyModule module,
      Provider<EnergyEfficiencyContract.Presenter> energyEfficiencyPresenterProvider) {
    this.module = module;
    this.energyEfficiencyPresenterProvider = energyEfficiencyPresenterProvider;
  }

  @Override
  public EnergyEfficiencyContract.OnItemClickListener get() {
    // Asks the provider for a presenter on every call; whether that is a fresh or a shared
    // instance depends on how the provider was scoped.
    return itemClickListener(module, energyEfficiencyPresenterProvider.get());
  }

  public static EnergyEfficiencyModule_ItemClickListenerFactory create(EnergyEfficiencyModule module,
      Provider<EnergyEfficiencyContract.Presenter> energyEfficiencyPresenterProvider) {
    return new EnergyEfficiencyModule_ItemClickListenerFactory(module, energyEfficiencyPresenterProvider);
  }

  public static EnergyEfficiencyContract.OnItemClickListener itemClickListener(
      EnergyEfficiencyModule instance, EnergyEfficiencyContract.Presenter energyEfficiencyPresenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.itemClickListener(energyEfficiencyPresenter));
  }
}
