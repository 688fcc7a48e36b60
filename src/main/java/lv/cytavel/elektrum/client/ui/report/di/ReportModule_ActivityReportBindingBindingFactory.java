/*
 * Supplies the report screen's ClientActivityReportBinding by calling activityReportBindingBinding
 * on the module given at construction. This factory does not cache; the component wraps it in
 * DoubleCheck. A null result from the module throws NullPointerException instead of reaching the
 * view.
 */
package lv.cytavel.elektrum.client.ui.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityReportBinding;

public final class ReportModule_ActivityReportBindingBindingFactory implements Factory<ClientActivityReportBinding> {
  private final ReportModule module;

  public ReportModule_ActivityReportBindingBindingFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityReportBinding get() {
    return activityReportBindingBinding(module);
  }

  public static ReportModule_ActivityReportBindingBindingFactory create(ReportModule module) {
    return new ReportModule_ActivityReportBindingBindingFactory(module);
  }

  public static ClientActivityReportBinding activityReportBindingBinding(ReportModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityReportBindingBinding());
  }
}
