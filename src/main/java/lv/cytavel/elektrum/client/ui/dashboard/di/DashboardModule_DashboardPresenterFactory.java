/*
 * Exposes the concrete DashboardPresenter under the DashboardContract.Presenter interface. get()
 * fetches a DashboardPresenter from its provider and passes it to the module's dashboardPresenter
 * method, whose result is the interface value.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardPresenter;

public final class DashboardModule_DashboardPresenterFactory implements Factory<DashboardContract.Presenter> {
  private final DashboardModule module;

  private final Provider<DashboardPresenter> dashboardPresenterProvider;

  public DashboardModule_DashboardPresenterFactory(DashboardModule module,
      Provider<DashboardPresenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.Presenter get() {
    // The concrete presenter is requested on every get(), before the module maps it to the
    // interface type.
    return dashboardPresenter(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_DashboardPresenterFactory create(DashboardModule module,
      Provider<DashboardPresenter> dashboardPresenterProvider) {
    return new DashboardModule_DashboardPresenterFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.Presenter dashboardPresenter(DashboardModule instance,
      DashboardPresenter dashboardPresenter) {
    // If the module returns null, a NullPointerException is thrown here rather than returning a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.dashboardPresenter(dashboardPresenter));
  }
}
