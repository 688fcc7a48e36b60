/*
 * Produces the OnStClickListener by passing a presenter from the stored provider to the module's
 * reportStClickListener method. It follows the same pattern as the node and back listener
 * factories, so all three listeners reach one presenter when their shared provider is cached. A
 * null result from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ReportStClickListenerFactory implements Factory<ReportContract.OnStClickListener> {
  private final ReportModule module;

  private final Provider<ReportContract.Presenter> reportPresenterProvider;

  public ReportModule_ReportStClickListenerFactory(ReportModule module,
      Provider<ReportContract.Presenter> reportPresenterProvider) {
    this.module = module;
    this.reportPresenterProvider = reportPresenterProvider;
  }

  @Override
  public ReportContract.OnStClickListener get() {
    return reportStClickListener(module, reportPresenterProvider.get());
  }

  public static ReportModule_ReportStClickListenerFactory create(ReportModule module,
      Provider<ReportContract.Presenter> reportPresenterProvider) {
    return new ReportModule_ReportStClickListenerFactory(module, reportPresenterProvider);
  }

  public static ReportContract.OnStClickListener reportStClickListener(ReportModule instance,
      ReportContract.Presenter reportPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.reportStClickListener(reportPresenter));
  }
}
