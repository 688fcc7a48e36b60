/*
 * Exposes a concrete ReportView as the ReportContract.View type through the module's reportView
 * method. The component installs the cached form of this factory as the delegate that closes the
 * view and presenter cycle. A null result from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.report.ReportView;

public final class ReportModule_ReportViewFactory implements Factory<ReportContract.View> {
  private final ReportModule module;

  private final Provider<ReportView> reportViewProvider;

  public ReportModule_ReportViewFactory(ReportModule module,
      Provider<ReportView> reportViewProvider) {
    this.module = module;
    this.reportViewProvider = reportViewProvider;
  }

  @Override
  public ReportContract.View get() {
    return reportView(module, reportViewProvider.get());
  }

  public static ReportModule_ReportViewFactory create(ReportModule module,
      Provider<ReportView> reportViewProvider) {
    return new ReportModule_ReportViewFactory(module, reportViewProvider);
  }

  public static ReportContract.View reportView(ReportModule instance, ReportView reportView) {
    return Preconditions.checkNotNullFromProvides(instance.reportView(reportView));
  }
}
