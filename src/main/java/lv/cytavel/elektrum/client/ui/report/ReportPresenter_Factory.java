/*
 * Constructs ReportPresenter instances from five dependencies: the report view contract, its view
 * navigator, a ReportNodeSource and two coroutine scopes. get() resolves every provider on each
 * call and passes the values to newInstance, so a fresh presenter is created every time unless a
 * caller caches it. newInstance also lets a component build one from values it already holds.
 */
package lv.cytavel.elektrum.client.ui.report;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSource;
import lv.cytavel.elektrum.client.ui.report.di.ReportContract;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<ReportContract.View> viewProvider;

  private final Provider<ReportContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<ReportNodeSource> reportNodeSourceProvider;

  /**
   * mainThreadScopeProvider and backgroundThreadScopeProvider have the same type, so only argument
   * position tells them apart. Here the main scope comes before the background one in the
   * constructor, create and newInstance, while ReportActivity_MembersInjector takes them in the
   * opposite order.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public ReportPresenter_Factory(Provider<ReportContract.View> viewProvider,
      Provider<ReportContract.ViewNavigator> viewNavigatorProvider,
      Provider<ReportNodeSource> reportNodeSourceProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.reportNodeSourceProvider = reportNodeSourceProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public ReportPresenter get() {
    return newInstance(viewProvider.get(), viewNavigatorProvider.get(), reportNodeSourceProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static ReportPresenter_Factory create(Provider<ReportContract.View> viewProvider,
      Provider<ReportContract.ViewNavigator> viewNavigatorProvider,
      Provider<ReportNodeSource> reportNodeSourceProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new ReportPresenter_Factory(viewProvider, viewNavigatorProvider, reportNodeSourceProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  public static ReportPresenter newInstance(ReportContract.View view,
      ReportContract.ViewNavigator viewNavigator, ReportNodeSource reportNodeSource,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new ReportPresenter(view, viewNavigator, reportNodeSource, mainThreadScope, backgroundThreadScope);
  }
}
