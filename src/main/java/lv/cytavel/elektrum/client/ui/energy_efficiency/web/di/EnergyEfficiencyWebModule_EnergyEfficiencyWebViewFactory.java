/*
 * Supplies EnergyEfficiencyWebContract.View by resolving the concrete EnergyEfficiencyWebView from
 * its provider on each get() and handing it to the module's energyEfficiencyWebView method. The
 * static helper checks the module's return value for null before it reaches the caller.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebView;

public final class EnergyEfficiencyWebModule_EnergyEfficiencyWebViewFactory implements Factory<EnergyEfficiencyWebContract.View> {
  private final EnergyEfficiencyWebModule module;

  /**
   * Called once per get(), and the factory caches nothing between calls.
   */
  private final Provider<EnergyEfficiencyWebView> energyEfficiencyWebViewProvider;

  public EnergyEfficiencyWebModule_EnergyEfficiencyWebViewFactory(EnergyEfficiencyWebModule module, Provider<EnergyEfficiencyWebView> energyEfficiencyWebViewProvider) {
    this.module = module;
    this.energyEfficiencyWebViewProvider = energyEfficiencyWebViewProvider;
  }

  @Override
  public EnergyEfficiencyWebContract.View get() {
    return energyEfficiencyWebView(module, energyEfficiencyWebViewProvider.get());
  }

  public static EnergyEfficiencyWebModule_EnergyEfficiencyWebViewFactory create(EnergyEfficiencyWebModule module, Provider<EnergyEfficiencyWebView> energyEfficiencyWebViewProvider) {
    return new EnergyEfficiencyWebModule_EnergyEfficiencyWebViewFactory(module, energyEfficiencyWebViewProvider);
  }

  public static EnergyEfficiencyWebContract.View energyEfficiencyWebView(EnergyEfficiencyWebModule instance, EnergyEfficiencyWebView energyEfficiencyWebView) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.energyEfficiencyWebView(energyEfficiencyWebView));
  }
}
