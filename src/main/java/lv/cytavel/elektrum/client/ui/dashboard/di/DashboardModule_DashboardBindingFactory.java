/*
 * Supplies the ClientFragmentDashboardBinding held by DashboardModule. get() reads it through the
 * static dashboardBinding method.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;

import lv.cytavel.elektrum.databinding.ClientFragmentDashboardBinding;

public final class DashboardModule_DashboardBindingFactory implements Factory<ClientFragmentDashboardBinding> {
  private final DashboardModule module;

  public DashboardModule_DashboardBindingFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public ClientFragmentDashboardBinding get() {
    return dashboardBinding(module);
  }

  public static DashboardModule_DashboardBindingFactory create(DashboardModule module) {
    return new DashboardModule_DashboardBindingFactory(module);
  }

  /**
   * No null check is applied here, so whatever the module returns, including null, is passed on
   * unchanged.
   */
  public static ClientFragmentDashboardBinding dashboardBinding(DashboardModule instance) {
    return instance.dashboardBinding();
  }
}
