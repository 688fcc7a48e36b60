/*
 * Returns the listener for new-contract taps that the module builds from the dashboard presenter.
 * Each get() fetches the presenter from its provider and passes it, with the stored module, to the
 * static helper. The helper then calls newContractClickListener on the module.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

/**
 * Turns the module's newContractClickListener method into a Factory.
 */
public final class DashboardModule_NewContractClickListenerFactory implements Factory<DashboardContract.OnNewContractClickListener> {
  private final DashboardModule module;

  private final Provider<DashboardContract.Presenter> dashboardPresenterProvider;

  public DashboardModule_NewContractClickListenerFactory(DashboardModule module, Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.OnNewContractClickListener get() {
    // The presenter is resolved before the module method runs; if its provider throws, the module
    // is never called.
    return newContractClickListener(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_NewContractClickListenerFactory create(DashboardModule module, Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    return new DashboardModule_NewContractClickListenerFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.OnNewContractClickListener newContractClickListener(DashboardModule instance, DashboardContract.Presenter dashboardPresenter) {
    // A null from the module method is turned into a NullPointerException here rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.newContractClickListener(dashboardPresenter));
  }
}
