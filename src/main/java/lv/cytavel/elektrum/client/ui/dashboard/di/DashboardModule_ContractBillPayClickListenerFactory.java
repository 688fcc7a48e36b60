/*
 * Supplies the OnContractBillPayClickListener that DashboardModule builds around a
 * DashboardContract.Presenter. get() obtains a presenter from its provider and passes it to the
 * static contractBillPayClickListener. That static method calls the module and is also usable by
 * callers holding a presenter.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

public final class DashboardModule_ContractBillPayClickListenerFactory implements Factory<DashboardContract.OnContractBillPayClickListener> {
  private final DashboardModule module;

  private final Provider<DashboardContract.Presenter> dashboardPresenterProvider;

  public DashboardModule_ContractBillPayClickListenerFactory(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.OnContractBillPayClickListener get() {
    // The presenter is requested anew on each get(), so it must be available whenever this
    // listener is requested.
    return contractBillPayClickListener(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_ContractBillPayClickListenerFactory create(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    return new DashboardModule_ContractBillPayClickListenerFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.OnContractBillPayClickListener contractBillPayClickListener(
      DashboardModule instance, DashboardContract.Presenter dashboardPresenter) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.contractBillPayClickListener(dashboardPresenter));
  }
}
