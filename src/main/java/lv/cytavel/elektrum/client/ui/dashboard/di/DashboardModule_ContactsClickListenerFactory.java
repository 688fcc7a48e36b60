/*
 * Supplies the dashboard's OnContactsClickListener by giving a DashboardContract.Presenter to the
 * module's contactsClickListener method. get() fetches the presenter and then delegates to the
 * static contactsClickListener. Other wiring code can call that static method when it already has
 * a presenter.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

public final class DashboardModule_ContactsClickListenerFactory implements Factory<DashboardContract.OnContactsClickListener> {
  private final DashboardModule module;

  private final Provider<DashboardContract.Presenter> dashboardPresenterProvider;

  public DashboardModule_ContactsClickListenerFactory(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.OnContactsClickListener get() {
    // The presenter is taken from its provider on every get() and passed straight to the module.
    return contactsClickListener(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_ContactsClickListenerFactory create(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    return new DashboardModule_ContactsClickListenerFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.OnContactsClickListener contactsClickListener(
      DashboardModule instance, DashboardContract.Presenter dashboardPresenter) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing out a missing listener.
    return Preconditions.checkNotNullFromProvides(instance.contactsClickListener(dashboardPresenter));
  }
}
