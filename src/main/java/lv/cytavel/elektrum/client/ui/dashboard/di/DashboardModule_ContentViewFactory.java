/*
 * Supplies the dashboard's content View, which DashboardModule derives from the
 * ClientFragmentDashboardBinding. get() pulls the binding from its provider and passes it to the
 * static contentView, which calls the module.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientFragmentDashboardBinding;

public final class DashboardModule_ContentViewFactory implements Factory<View> {
  private final DashboardModule module;

  private final Provider<ClientFragmentDashboardBinding> dashboardBindingProvider;

  public DashboardModule_ContentViewFactory(DashboardModule module,
      Provider<ClientFragmentDashboardBinding> dashboardBindingProvider) {
    this.module = module;
    this.dashboardBindingProvider = dashboardBindingProvider;
  }

  @Override
  public View get() {
    // Each get() requests the binding again before asking the module for the view.
    return contentView(module, dashboardBindingProvider.get());
  }

  public static DashboardModule_ContentViewFactory create(DashboardModule module,
      Provider<ClientFragmentDashboardBinding> dashboardBindingProvider) {
    return new DashboardModule_ContentViewFactory(module, dashboardBindingProvider);
  }

  public static View contentView(DashboardModule instance,
      ClientFragmentDashboardBinding dashboardBinding) {
    // A null View from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.contentView(dashboardBinding));
  }
}
