/*
 * Binds the contract's ViewNavigator for the dashboard. get() obtains a DashboardViewNavigator
 * from its provider and routes it through the module's viewNavigator method. The static helper
 * makes the module call and the null check, and it can be used without a factory instance.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardViewNavigator;

/**
 * Turns the module's viewNavigator method into a Factory.
 */
public final class DashboardModule_ViewNavigatorFactory implements Factory<DashboardContract.ViewNavigator> {
  private final DashboardModule module;

  /**
   * Read only inside get(), so the navigator is not requested until the factory is first asked.
   */
  private final Provider<DashboardViewNavigator> viewNavigatorProvider;

  public DashboardModule_ViewNavigatorFactory(DashboardModule module, Provider<DashboardViewNavigator> viewNavigatorProvider) {
    this.module = module;
    this.viewNavigatorProvider = viewNavigatorProvider;
  }

  @Override
  public DashboardContract.ViewNavigator get() {
    return viewNavigator(module, viewNavigatorProvider.get());
  }

  public static DashboardModule_ViewNavigatorFactory create(DashboardModule module, Provider<DashboardViewNavigator> viewNavigatorProvider) {
    return new DashboardModule_ViewNavigatorFactory(module, viewNavigatorProvider);
  }

  public static DashboardContract.ViewNavigator viewNavigator(DashboardModule instance, DashboardViewNavigator viewNavigator) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.viewNavigator(viewNavigator));
  }
}
