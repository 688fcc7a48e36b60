/*
 * Supplies the OnListActionClickListener, the listener type that WidgetDragDropCallback_Factory
 * takes through a Lazy. The listener is built by passing a DashboardContract.Presenter to the
 * module's listActionClickListener method. get() fetches the presenter and delegates to the static
 * listActionClickListener.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

public final class DashboardModule_ListActionClickListenerFactory implements Factory<DashboardContract.OnListActionClickListener> {
  private final DashboardModule module;

  private final Provider<DashboardContract.Presenter> dashboardPresenterProvider;

  public DashboardModule_ListActionClickListenerFactory(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.OnListActionClickListener get() {
    // The presenter is requested each time get() runs and passed straight to the module.
    return listActionClickListener(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_ListActionClickListenerFactory create(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    return new DashboardModule_ListActionClickListenerFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.OnListActionClickListener listActionClickListener(
      DashboardModule instance, DashboardContract.Presenter dashboardPresenter) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.listActionClickListener(dashboardPresenter));
  }
}
