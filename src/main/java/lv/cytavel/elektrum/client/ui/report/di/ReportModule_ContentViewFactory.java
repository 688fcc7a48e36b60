/*
 * Produces the activity's content View by passing a binding from the provider to the module's
 * contentView method. Each get asks the provider for a binding, so this view and the report view
 * share one binding only because the component caches that provider. A null view from the module
 * throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.report.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityReportBinding;

public final class ReportModule_ContentViewFactory implements Factory<View> {
  private final ReportModule module;

  private final Provider<ClientActivityReportBinding> reportBindingProvider;

  public ReportModule_ContentViewFactory(ReportModule module,
      Provider<ClientActivityReportBinding> reportBindingProvider) {
    this.module = module;
    this.reportBindingProvider = reportBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, reportBindingProvider.get());
  }

  public static ReportModule_ContentViewFactory create(ReportModule module,
      Provider<ClientActivityReportBinding> reportBindingProvider) {
    return new ReportModule_ContentViewFactory(module, reportBindingProvider);
  }

  public static View contentView(ReportModule instance, ClientActivityReportBinding reportBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(reportBinding));
  }
}
