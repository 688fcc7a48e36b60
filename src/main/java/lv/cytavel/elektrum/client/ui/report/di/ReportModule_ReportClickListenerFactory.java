/*
 * Produces the OnReportNodeClickListener by passing a presenter from the stored provider to the
 * module's reportClickListener method. The listener reaches the same presenter as the activity
 * only when that provider is cached, as the component arranges. A null result from the module
 * throws NullPointerException instead of leaving the view without a click handler.
 */
package lv.cytavel.elektrum.client.ui.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ReportClickListenerFactory implements Factory<ReportContract.OnReportNodeClickListener> {
  private final ReportModule module;

  private final Provider<ReportContract.Presenter> reportPresenterProvider;

  public ReportModule_ReportClickListenerFactory(ReportModule module,
      Provider<ReportContract.Presenter> reportPresenterProvider) {
    this.module = module;
    this.reportPresenterProvider = reportPresenterProvider;
  }

  @Override
  public ReportContract.OnReportNodeClickListener get() {
    return reportClickListener(module, reportPresenterProvider.get());
  }

  public static ReportModule_ReportClickListenerFactory create(ReportModule module,
      Provider<ReportContract.Presenter> reportPresenterProvider) {
    return new ReportModule_ReportClickListenerFactory(module, reportPresenterProvider);
  }

  public static ReportContract.OnReportNodeClickListener reportClickListener(ReportModule instance,
      ReportContract.Presenter reportPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.reportClickListener(reportPresenter));
  }
}
