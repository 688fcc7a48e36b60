/*
 * Exposes a concrete ReportPresenter as the ReportContract.Presenter type through the module's
 * reportPresenter method. Each get builds the argument anew from the stored provider; caching
 * happens only in the DoubleCheck wrapper the component places around this factory. A null result
 * from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.report.ReportPresenter;

public final class ReportModule_ReportPresenterFactory implements Factory<ReportContract.Presenter> {
  private final ReportModule module;

  private final Provider<ReportPresenter> reportPresenterProvider;

  public ReportModule_ReportPresenterFactory(ReportModule module,
      Provider<ReportPresenter> reportPresenterProvider) {
    this.module = module;
    this.reportPresenterProvider = reportPresenterProvider;
  }

  @Override
  public ReportContract.Presenter get() {
    return reportPresenter(module, reportPresenterProvider.get());
  }

  public static ReportModule_ReportPresenterFactory create(ReportModule module,
      Provider<ReportPresenter> reportPresenterProvider) {
    return new ReportModule_ReportPresenterFactory(module, reportPresenterProvider);
  }

  public static ReportContract.Presenter reportPresenter(ReportModule instance, ReportPresenter reportPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.reportPresenter(reportPresenter));
  }
}
