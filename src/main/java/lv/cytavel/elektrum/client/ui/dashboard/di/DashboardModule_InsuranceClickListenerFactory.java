/*
 * Supplies the dashboard's OnInsuranceClickListener by passing a DashboardContract.Presenter to
 * the module's insuranceClickListener method. get() pulls the presenter from its provider first
 * and then calls the static insuranceClickListener. That static method can also be called directly
 * by code that already has a presenter.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

public final class DashboardModule_InsuranceClickListenerFactory implements Factory<DashboardContract.OnInsuranceClickListener> {
  private final DashboardModule module;

  private final Provider<DashboardContract.Presenter> dashboardPresenterProvider;

  public DashboardModule_InsuranceClickListenerFactory(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.OnInsuranceClickListener get() {
    // The presenter is requested on every get(), before the module is asked for the listener.
    return insuranceClickListener(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_InsuranceClickListenerFactory create(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    return new DashboardModule_InsuranceClickListenerFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.OnInsuranceClickListener insuranceClickListener(
      DashboardModule instance, DashboardContract.Presenter dashboardPresenter) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.insuranceClickListener(dashboardPresenter));
  }
}
