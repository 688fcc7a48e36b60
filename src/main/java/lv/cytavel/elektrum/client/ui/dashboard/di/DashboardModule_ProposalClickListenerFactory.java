/*
 * Adapts the dashboard module's proposal-click provides method to Dagger's Factory interface.
 * get() first obtains a presenter from the provider, then hands it with the module to the static
 * helper, which calls the module and checks the result for null.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

/**
 * Turns the module's proposalClickListener method into a Factory.
 */
public final class DashboardModule_ProposalClickListenerFactory implements Factory<DashboardContract.OnProposalClickListener> {
  private final DashboardModule module;

  /**
   * This provider is resolved on every get() rather than at construction, so the presenter's
   * lifetime depends on the provider passed in.
   */
  private final Provider<DashboardContract.Presenter> dashboardPresenterProvider;

  public DashboardModule_ProposalClickListenerFactory(DashboardModule module, Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.OnProposalClickListener get() {
    return proposalClickListener(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_ProposalClickListenerFactory create(DashboardModule module, Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    return new DashboardModule_ProposalClickListenerFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.OnProposalClickListener proposalClickListener(DashboardModule instance, DashboardContract.Presenter dashboardPresenter) {
    // Throws NullPointerException when the module returns null, because a provides method that is
    // not marked @Nullable must return a value.
    return Preconditions.checkNotNullFromProvides(instance.proposalClickListener(dashboardPresenter));
  }
}
