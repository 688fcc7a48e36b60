/*
 * Supplies the dashboard's OnChatbotClickListener by passing a DashboardContract.Presenter to the
 * module's chatbotClickListener method. get() first pulls a presenter from the provider and then
 * calls the static chatbotClickListener. Callers that already hold a presenter can call that
 * static method directly.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

public final class DashboardModule_ChatbotClickListenerFactory implements Factory<DashboardContract.OnChatbotClickListener> {
  private final DashboardModule module;

  private final Provider<DashboardContract.Presenter> dashboardPresenterProvider;

  public DashboardModule_ChatbotClickListenerFactory(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    this.module = module;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override
  public DashboardContract.OnChatbotClickListener get() {
    // The presenter is requested on every get(), before the module method runs.
    return chatbotClickListener(module, dashboardPresenterProvider.get());
  }

  public static DashboardModule_ChatbotClickListenerFactory create(DashboardModule module,
      Provider<DashboardContract.Presenter> dashboardPresenterProvider) {
    return new DashboardModule_ChatbotClickListenerFactory(module, dashboardPresenterProvider);
  }

  public static DashboardContract.OnChatbotClickListener chatbotClickListener(DashboardModule instance,
      DashboardContract.Presenter dashboardPresenter) {
    // If the module returns null, a NullPointerException is thrown here instead of null being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.chatbotClickListener(dashboardPresenter));
  }
}
