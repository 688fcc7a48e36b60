/*
 * Supplies the messages click listener by giving the dashboard presenter to the module's
 * messagesClickListener method. The module is held as a plain instance, while the presenter comes
 * from a provider that get() calls once per request. The static helper does the actual call, so
 * code that holds a module and a presenter can use it without a factory.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

/**
 * Turns the module's messagesClickListener method into a Factory.
 */
public final class DashboardModule_MessagesClickListenerFactory implements Factory<DashboardContract.OnMessagesClickListener> {
  private final DashboardModule module;

  private final Provider<DashboardContract.Presenter> dashboardPresenterProvider;

  public DashboardModule_MessagesClickListenerFactory(DashboardModule module, Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.OnMessagesClickListener get() {
    return messagesClickListener(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_MessagesClickListenerFactory create(DashboardModule module, Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    return new DashboardModule_MessagesClickListenerFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.OnMessagesClickListener messagesClickListener(DashboardModule instance, DashboardContract.Presenter dashboardPresenter) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null listener.
    return Preconditions.checkNotNullFromProvides(instance.messagesClickListener(dashboardPresenter));
  }
}
