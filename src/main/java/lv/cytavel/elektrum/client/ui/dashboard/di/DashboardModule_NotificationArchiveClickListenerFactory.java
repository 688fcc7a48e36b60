/*
 * Supplies the listener for notification archive taps by passing the dashboard presenter to the
 * module's notificationArchiveClickListener method. The module is stored as given, and the
 * presenter provider is called once per get(), never in the constructor or in create. The static
 * create and the static helper let callers build the factory or call the module directly.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

/**
 * Turns the module's notificationArchiveClickListener method into a Factory.
 */
public final class DashboardModule_NotificationArchiveClickListenerFactory implements Factory<DashboardContract.OnNotificationArchiveClickListener> {
  private final DashboardModule module;

  private final Provider<DashboardContract.Presenter> dashboardPresenterProvider;

  public DashboardModule_NotificationArchiveClickListenerFactory(DashboardModule module, Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.OnNotificationArchiveClickListener get() {
    return notificationArchiveClickListener(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_NotificationArchiveClickListenerFactory create(DashboardModule module, Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    return new DashboardModule_NotificationArchiveClickListenerFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.OnNotificationArchiveClickListener notificationArchiveClickListener(DashboardModule instance, DashboardContract.Presenter dashboardPresenter) {
    // Throws a NullPointerException when the module method returns null, so a null listener never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.notificationArchiveClickListener(dashboardPresenter));
  }
}
