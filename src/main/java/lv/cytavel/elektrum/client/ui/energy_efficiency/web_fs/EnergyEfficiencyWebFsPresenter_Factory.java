/*
 * Constructor-injection factory for EnergyEfficiencyWebFsPresenter. get() resolves the view
 * contract and the two coroutine scopes from their providers and calls newInstance, so each call
 * yields a new presenter and no instance is kept here. newInstance is static, so a presenter can
 * also be built from values that are already resolved.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di.EnergyEfficiencyWebFsContract;

public final class EnergyEfficiencyWebFsPresenter_Factory implements Factory<EnergyEfficiencyWebFsPresenter> {
  private final Provider<EnergyEfficiencyWebFsContract.View> viewProvider;

  /**
   * The main and background scopes have the same type, so only argument order tells them apart.
   * The order must stay view, main, background in get(), create() and newInstance.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public EnergyEfficiencyWebFsPresenter_Factory(Provider<EnergyEfficiencyWebFsContract.View> viewProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public EnergyEfficiencyWebFsPresenter get() {
    return newInstance(viewProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static EnergyEfficiencyWebFsPresenter_Factory create(Provider<EnergyEfficiencyWebFsContract.View> viewProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new EnergyEfficiencyWebFsPresenter_Factory(viewProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Passes the values straight to the presenter's constructor with no checks.
   */
  public static EnergyEfficiencyWebFsPresenter newInstance(EnergyEfficiencyWebFsContract.View view, CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new EnergyEfficiencyWebFsPresenter(view, mainThreadScope, backgroundThreadScope);
  }
}
