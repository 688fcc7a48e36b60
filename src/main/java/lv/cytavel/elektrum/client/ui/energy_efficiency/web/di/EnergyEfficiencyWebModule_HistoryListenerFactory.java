/*
 * Produces the web history listener for the energy-efficiency screen from its View contract. get()
 * resolves the View through its provider, so asking for a HistoryListener also requests a View.
 * The module's historyListener method then maps that View to a WebViewContract.HistoryListener,
 * and the result is null-checked.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.web.WebViewContract;

public final class EnergyEfficiencyWebModule_HistoryListenerFactory implements Factory<WebViewContract.HistoryListener> {
  private final EnergyEfficiencyWebModule module;

  /**
   * Typed on the View interface rather than the concrete view class, so any binding for that
   * interface satisfies it.
   */
  private final Provider<EnergyEfficiencyWebContract.View> energyEfficiencyWebViewProvider;

  public EnergyEfficiencyWebModule_HistoryListenerFactory(EnergyEfficiencyWebModule module, Provider<EnergyEfficiencyWebContract.View> energyEfficiencyWebViewProvider) {
    this.module = module;
    this.energyEfficiencyWebViewProvider = energyEfficiencyWebViewProvider;
  }

  @Override
  public WebViewContract.HistoryListener get() {
    return historyListener(module, energyEfficiencyWebViewProvider.get());
  }

  public static EnergyEfficiencyWebModule_HistoryListenerFactory create(EnergyEfficiencyWebModule module, Provider<EnergyEfficiencyWebContract.View> energyEfficiencyWebViewProvider) {
    return new EnergyEfficiencyWebModule_HistoryListenerFactory(module, energyEfficiencyWebViewProvider);
  }

  public static WebViewContract.HistoryListener historyListener(EnergyEfficiencyWebModule instance, EnergyEfficiencyWebContract.View energyEfficiencyWebView) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.historyListener(energyEfficiencyWebView));
  }
}
