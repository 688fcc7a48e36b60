/*
 * Supplies the OnUserListDialogCloseListener that DashboardModule builds from a
 * DashboardContract.Presenter. Despite its click-listener name, the method yields a dialog close
 * listener. get() fetches the presenter and then delegates to the static dialogCloseClickListener,
 * which calls the module.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

public final class DashboardModule_DialogCloseClickListenerFactory implements Factory<DashboardContract.OnUserListDialogCloseListener> {
  private final DashboardModule module;

  private final Provider<DashboardContract.Presenter> dashboardPresenterProvider;

  public DashboardModule_DialogCloseClickListenerFactory(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.OnUserListDialogCloseListener get() {
    // The presenter is requested on each get() and handed straight to the module.
    return dialogCloseClickListener(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_DialogCloseClickListenerFactory create(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    return new DashboardModule_DialogCloseClickListenerFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.OnUserListDialogCloseListener dialogCloseClickListener(
      DashboardModule instance, DashboardContract.Presenter dashboardPresenter) {
    // A null listener from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.dialogCloseClickListener(dashboardPresenter));
  }
}
