/*
 * Binds EnergyEfficiencyItemsSource to EnergyEfficiencyItemsSourceImpl. get() obtains the
 * implementation from its provider, passes it to CommonSourceModule.energyEfficiencyItemsSource,
 * and returns the null-checked result. create and the static provision method expose the same
 * steps to callers that hold a module and provider directly.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.energy_efficiency.EnergyEfficiencyItemsSource;
import lv.cytavel.elektrum.client.data.source.energy_efficiency.EnergyEfficiencyItemsSourceImpl;

@SuppressWarnings("unchecked")
public final class CommonSourceModule_EnergyEfficiencyItemsSourceFactory implements Factory<EnergyEfficiencyItemsSource> {
  private final CommonSourceModule module;

  private final Provider<EnergyEfficiencyItemsSourceImpl> energyEfficiencyItemsSourceProvider;

  public CommonSourceModule_EnergyEfficiencyItemsSourceFactory(CommonSourceModule module, Provider<EnergyEfficiencyItemsSourceImpl> energyEfficiencyItemsSourceProvider) {
    this.module = module;
    this.energyEfficiencyItemsSourceProvider = energyEfficiencyItemsSourceProvider;
  }

  @Override
  public EnergyEfficiencyItemsSource get() {
    // The provider is queried on each call, so this factory does not decide whether the source is
    // shared.
    return energyEfficiencyItemsSource(module, energyEfficiencyItemsSourceProvider.get());
  }

  public static CommonSourceModule_EnergyEfficiencyItemsSourceFactory create(CommonSourceModule module, Provider<EnergyEfficiencyItemsSourceImpl> energyEfficiencyItemsSourceProvider) {
    return new CommonSourceModule_EnergyEfficiencyItemsSourceFactory(module, energyEfficiencyItemsSourceProvider);
  }

  public static EnergyEfficiencyItemsSource energyEfficiencyItemsSource(CommonSourceModule instance, EnergyEfficiencyItemsSourceImpl energyEfficiencyItemsSource) {
    // A null from the module method is rejected with a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.energyEfficiencyItemsSource(energyEfficiencyItemsSource));
  }
}
