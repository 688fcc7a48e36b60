/*
 * Fills the injectable fields of a ReportActivity. injectMembers first hands six values to
 * BaseActivity_MembersInjector's static setters, then assigns the report-specific view, content
 * View and presenter directly on the activity. Each provider is asked exactly once per
 * injectMembers call, in a fixed order. The static inject methods let a component set single
 * fields without building this injector.
 */
package lv.cytavel.elektrum.client.ui.report;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.report.di.ReportContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Two providers share the CoroutineScope type and are told apart only by their position in the
   * constructor and create parameters, so swapping those arguments would silently exchange the
   * background and main scopes.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<ReportContract.View> viewProvider;

  private final Provider<View> contentProvider;

  private final Provider<ReportContract.Presenter> presenterProvider;

  public ReportActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<ReportContract.View> viewProvider, Provider<View> contentProvider,
      Provider<ReportContract.Presenter> presenterProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.viewProvider = viewProvider;
    this.contentProvider = contentProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * create returns the injector typed as MembersInjector<ReportActivity>, the interface a
   * component calls with an activity instance.
   */
  public static MembersInjector<ReportActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<ReportContract.View> viewProvider, Provider<View> contentProvider,
      Provider<ReportContract.Presenter> presenterProvider) {
    return new ReportActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider);
  }

  /**
   * Base-class fields are set before the subclass fields, and the presenter is resolved last,
   * after the view and content have been fetched from their providers.
   */
  @Override
  public void injectMembers(ReportActivity instance) {
    // BaseActivity's own fields go through BaseActivity_MembersInjector's static setters, since
    // this class only writes the fields ReportActivity itself declares.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These are plain field writes, so ReportActivity's view, content and presenter fields must stay
   * non-private for the assignments to compile.
   */
  public static void injectView(ReportActivity instance, ReportContract.View view) {
    instance.view = view;
  }

  public static void injectContent(ReportActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(ReportActivity instance, ReportContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
