/*
 * Builds a ReportView from the activity binding, three report click listeners and Localization.
 * The binding and localization are resolved eagerly in get(). Each listener provider is wrapped
 * with DoubleCheck.lazy and handed over as a dagger.Lazy, so no listener is created until the view
 * first calls get() on it. Each get() builds a new view with fresh Lazy wrappers.
 */
package lv.cytavel.elektrum.client.ui.report;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.report.di.ReportContract;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientActivityReportBinding;

public final class ReportView_Factory implements Factory<ReportView> {
  private final Provider<ClientActivityReportBinding> reportBindingProvider;

  private final Provider<ReportContract.OnReportNodeClickListener> reportNodeClickListenerProvider;

  private final Provider<ReportContract.OnStClickListener> reportStClickListenerProvider;

  private final Provider<ReportContract.OnBackClickListener> backClickListenerProvider;

  private final Provider<Localization> localizationProvider;

  public ReportView_Factory(Provider<ClientActivityReportBinding> reportBindingProvider,
      Provider<ReportContract.OnReportNodeClickListener> reportNodeClickListenerProvider,
      Provider<ReportContract.OnStClickListener> reportStClickListenerProvider,
      Provider<ReportContract.OnBackClickListener> backClickListenerProvider,
      Provider<Localization> localizationProvider) {
    this.reportBindingProvider = reportBindingProvider;
    this.reportNodeClickListenerProvider = reportNodeClickListenerProvider;
    this.reportStClickListenerProvider = reportStClickListenerProvider;
    this.backClickListenerProvider = backClickListenerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ReportView get() {
    // DoubleCheck.lazy caches the first value its provider returns and gives back that same
    // instance on later get() calls of that Lazy. Because the listeners are not resolved here, a
    // listener whose own dependencies lead back to ReportView can still be wired without a
    // construction cycle at this point.
    return newInstance(reportBindingProvider.get(), DoubleCheck.lazy(reportNodeClickListenerProvider), DoubleCheck.lazy(reportStClickListenerProvider), DoubleCheck.lazy(backClickListenerProvider), localizationProvider.get());
  }

  public static ReportView_Factory create(Provider<ClientActivityReportBinding> reportBindingProvider,
      Provider<ReportContract.OnReportNodeClickListener> reportNodeClickListenerProvider,
      Provider<ReportContract.OnStClickListener> reportStClickListenerProvider,
      Provider<ReportContract.OnBackClickListener> backClickListenerProvider,
      Provider<Localization> localizationProvider) {
    return new ReportView_Factory(reportBindingProvider, reportNodeClickListenerProvider, reportStClickListenerProvider, backClickListenerProvider, localizationProvider);
  }

  /**
   * newInstance accepts already-wrapped Lazy values, so a caller using it directly controls when
   * the listeners are resolved.
   */
  public static ReportView newInstance(ClientActivityReportBinding reportBinding,
      Lazy<ReportContract.OnReportNodeClickListener> reportNodeClickListener,
      Lazy<ReportContract.OnStClickListener> reportStClickListener,
      Lazy<ReportContract.OnBackClickListener> backClickListener, Localization localization) {
    return new ReportView(reportBinding, reportNodeClickListener, reportStClickListener, backClickListener, localization);
  }
}
