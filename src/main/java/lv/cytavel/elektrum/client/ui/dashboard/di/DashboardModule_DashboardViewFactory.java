/*
 * Exposes a DashboardView as DashboardContract.View. get() takes the concrete view from its
 * provider and passes it to the module's dashboardView method, whose return value is the
 * interface-typed view.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardView;

public final class DashboardModule_DashboardViewFactory implements Factory<DashboardContract.View> {
  private final DashboardModule module;

  private final Provider<DashboardView> dashboardViewProvider;

  public DashboardModule_DashboardViewFactory(DashboardModule module,
      Provider<DashboardView> dashboardViewProvider) {
    this.module = module;
    this.dashboardViewProvider = dashboardViewProvider;
  }

  @Override
  public DashboardContract.View get() {
    // The concrete view is requested on every get() call.
    return dashboardView(module, dashboardViewProvider.get());
  }

  public static DashboardModule_DashboardViewFactory create(DashboardModule module,
      Provider<DashboardView> dashboardViewProvider) {
    return new DashboardModule_DashboardViewFactory(module, dashboardViewProvider);
  }

  public static DashboardContract.View dashboardView(DashboardModule instance,
      DashboardView dashboardView) {
    // A null from the module produces a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.dashboardView(dashboardView));
  }
}
