/*
 * Supplies the View that DashboardModule derives from the dashboard's
 * ClientFragmentDashboardBinding for the contacts anchor. get() obtains the binding from its
 * provider and passes it to the static contactsAnchorView, which calls the module.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientFragmentDashboardBinding;

public final class DashboardModule_ContactsAnchorViewFactory implements Factory<View> {
  private final DashboardModule module;

  private final Provider<ClientFragmentDashboardBinding> dashboardBindingProvider;

  public DashboardModule_ContactsAnchorViewFactory(DashboardModule module,
      Provider<ClientFragmentDashboardBinding> dashboardBindingProvider) {
    this.module = module;
    this.dashboardBindingProvider = dashboardBindingProvider;
  }

  @Override
  public View get() {
    // The binding is requested anew on each get(), so the binding provider must be able to supply
    // one whenever this view is requested.
    return contactsAnchorView(module, dashboardBindingProvider.get());
  }

  public static DashboardModule_ContactsAnchorViewFactory create(DashboardModule module,
      Provider<ClientFragmentDashboardBinding> dashboardBindingProvider) {
    return new DashboardModule_ContactsAnchorViewFactory(module, dashboardBindingProvider);
  }

  public static View contactsAnchorView(DashboardModule instance,
      ClientFragmentDashboardBinding dashboardBinding) {
    // A null View from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.contactsAnchorView(dashboardBinding));
  }
}
