/*
 * Supplies the contacts blur View, which DashboardModule derives from the dashboard's
 * ClientFragmentDashboardBinding. get() fetches the binding and hands it to the static
 * contactsBlurView, which forwards to the module.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientFragmentDashboardBinding;

public final class DashboardModule_ContactsBlurViewFactory implements Factory<View> {
  private final DashboardModule module;

  private final Provider<ClientFragmentDashboardBinding> dashboardBindingProvider;

  public DashboardModule_ContactsBlurViewFactory(DashboardModule module,
      Provider<ClientFragmentDashboardBinding> dashboardBindingProvider) {
    this.module = module;
    this.dashboardBindingProvider = dashboardBindingProvider;
  }

  @Override
  public View get() {
    // The binding is requested on every call, so this view depends on the binding provider being
    // able to supply one at that moment.
    return contactsBlurView(module, dashboardBindingProvider.get());
  }

  public static DashboardModule_ContactsBlurViewFactory create(DashboardModule module,
      Provider<ClientFragmentDashboardBinding> dashboardBindingProvider) {
    return new DashboardModule_ContactsBlurViewFactory(module, dashboardBindingProvider);
  }

  public static View contactsBlurView(DashboardModule instance,
      ClientFragmentDashboardBinding dashboardBinding) {
    // A null result from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.contactsBlurView(dashboardBinding));
  }
}
