/*
 * Exposes a concrete ReportViewNavigator as the ReportContract.ViewNavigator type through the
 * module's reportViewNavigator method. Because the navigator factory underneath builds a new
 * object on every get, only the component's DoubleCheck wrapper around this factory keeps one
 * navigator per component. A null result from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.report.ReportViewNavigator;

public final class ReportModule_ReportViewNavigatorFactory implements Factory<ReportContract.ViewNavigator> {
  private final ReportModule module;

  private final Provider<ReportViewNavigator> reportViewNavigatorProvider;

  public ReportModule_ReportViewNavigatorFactory(ReportModule module,
      Provider<ReportViewNavigator> reportViewNavigatorProvider) {
    this.module = module;
    this.reportViewNavigatorProvider = reportViewNavigatorProvider;
  }

  @Override
  public ReportContract.ViewNavigator get() {
    return reportViewNavigator(module, reportViewNavigatorProvider.get());
  }

  public static ReportModule_ReportViewNavigatorFactory create(ReportModule module,
      Provider<ReportViewNavigator> reportViewNavigatorProvider) {
    return new ReportModule_ReportViewNavigatorFactory(module, reportViewNavigatorProvider);
  }

  public static ReportContract.ViewNavigator reportViewNavigator(ReportModule instance,
      ReportViewNavigator reportViewNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.reportViewNavigator(reportViewNavigator));
  }
}
