/*
 * Turns a ReportContract.Presenter into an OnBackClickListener through the module's
 * backClickListener method. get first takes a presenter from the stored provider and then passes
 * it in, so the listener shares a presenter only when that provider is cached. A null listener
 * from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_BackClickListenerFactory implements Factory<ReportContract.OnBackClickListener> {
  private final ReportModule module;

  private final Provider<ReportContract.Presenter> reportPresenterProvider;

  public ReportModule_BackClickListenerFactory(ReportModule module,
      Provider<ReportContract.Presenter> reportPresenterProvider) {
    this.module = module;
    this.reportPresenterProvider = reportPresenterProvider;
  }

  @Override
  public ReportContract.OnBackClickListener get() {
    return backClickListener(module, reportPresenterProvider.get());
  }

  public static ReportModule_BackClickListenerFactory create(ReportModule module,
      Provider<ReportContract.Presenter> reportPresenterProvider) {
    return new ReportModule_BackClickListenerFactory(module, reportPresenterProvider);
  }

  /**
   * Static path for a caller that already holds a presenter; get routes through it too.
   */
  public static ReportContract.OnBackClickListener backClickListener(ReportModule instance,
      ReportContract.Presenter reportPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.backClickListener(reportPresenter));
  }
}
