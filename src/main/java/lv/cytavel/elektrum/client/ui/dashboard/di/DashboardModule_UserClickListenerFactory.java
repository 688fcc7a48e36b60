/*
 * Exposes the module's userClickListener method as a Factory of the customer-click listener type.
 * Each get() fetches a presenter from the provider and passes it with the module to the static
 * helper, where a null return from the module fails at once.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

/**
 * Turns the module's userClickListener method into a Factory.
 */
public final class DashboardModule_UserClickListenerFactory implements Factory<DashboardContract.OnCustomerClickListener> {
  private final DashboardModule module;

  /**
   * Queried once per get(), so the factory keeps no presenter of its own between calls.
   */
  private final Provider<DashboardContract.Presenter> dashboardPresenterProvider;

  public DashboardModule_UserClickListenerFactory(DashboardModule module, Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.OnCustomerClickListener get() {
    return userClickListener(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_UserClickListenerFactory create(DashboardModule module, Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    return new DashboardModule_UserClickListenerFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.OnCustomerClickListener userClickListener(DashboardModule instance, DashboardContract.Presenter dashboardPresenter) {
    // A null from the module raises NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.userClickListener(dashboardPresenter));
  }
}
