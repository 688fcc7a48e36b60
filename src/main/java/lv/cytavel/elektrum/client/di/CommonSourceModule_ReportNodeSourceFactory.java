/*
 * Binds ReportNodeSource to ReportNodeSourceImpl through CommonSourceModule.reportNodeSource.
 * get() fetches the implementation from reportNodeSourceProvider, the module method chooses the
 * exposed object, and a null result is rejected with a NullPointerException.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSource;
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSourceImpl;

@SuppressWarnings("unchecked")
public final class CommonSourceModule_ReportNodeSourceFactory implements Factory<ReportNodeSource> {
  private final CommonSourceModule module;

  private final Provider<ReportNodeSourceImpl> reportNodeSourceProvider;

  public CommonSourceModule_ReportNodeSourceFactory(CommonSourceModule module, Provider<ReportNodeSourceImpl> reportNodeSourceProvider) {
    this.module = module;
    this.reportNodeSourceProvider = reportNodeSourceProvider;
  }

  @Override
  public ReportNodeSource get() {
    // The provider is resolved first and the module second, so a failure while building the
    // implementation stops the call before the module is reached.
    return reportNodeSource(module, reportNodeSourceProvider.get());
  }

  public static CommonSourceModule_ReportNodeSourceFactory create(CommonSourceModule module, Provider<ReportNodeSourceImpl> reportNodeSourceProvider) {
    return new CommonSourceModule_ReportNodeSourceFactory(module, reportNodeSourceProvider);
  }

  public static ReportNodeSource reportNodeSource(CommonSourceModule instance, ReportNodeSourceImpl reportNodeSource) {
    return Preconditions.checkNotNullFromProvides(instance.reportNodeSource(reportNodeSource));
  }
}
