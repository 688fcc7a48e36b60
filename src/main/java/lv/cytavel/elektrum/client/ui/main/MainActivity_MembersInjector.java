/*
 * Fills the injectable fields of a MainActivity once the activity exists. injectMembers first sets
 * six values through BaseActivity_MembersInjector: the application observable, localization, the
 * authorization use case, the banners source, and the background and main coroutine scopes. It
 * then writes the activity's own view, content, presenter and navigator fields. Every value is
 * fetched from its provider at injection time, so the providers decide scoping. If one provider
 * throws, the fields after it stay unset.
 */
package lv.cytavel.elektrum.client.ui.main;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.main.di.MainContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Two providers share the CoroutineScope type and are told apart only by which base injector
   * method receives them. Swapping their order in the constructor or in create() would quietly
   * exchange the background and main scopes.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<MainContract.View> viewProvider;

  /**
   * This is android.view.View for the activity's content, separate from the MainContract.View held
   * in viewProvider.
   */
  private final Provider<View> contentProvider;

  private final Provider<MainContract.Presenter> presenterProvider;

  private final Provider<MainContract.ViewNavigator> viewNavigatorProvider;

  public MainActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<MainContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<MainContract.ViewNavigator> viewNavigatorProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.viewProvider = viewProvider;
    this.contentProvider = contentProvider;
    this.presenterProvider = presenterProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
  }

  /**
   * Argument order matters. Several parameters share a type, such as the two CoroutineScope
   * providers, so the compiler cannot catch a swap between them.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<MainContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<MainContract.ViewNavigator> viewNavigatorProvider) {
    return new MainActivity_MembersInjector(
        applicationObservableProvider,
        localizationProvider,
        authorizationUseCaseProvider,
        bannersSourceProvider,
        backgroundThreadScopeProvider,
        mainThreadScopeProvider,
        viewProvider,
        contentProvider,
        presenterProvider,
        viewNavigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The six base-activity values are assigned through BaseActivity_MembersInjector's static
    // helpers, so their assignment code lives there rather than in this class.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // The activity's own fields follow. Each get() runs now, so the view, content, presenter and
    // navigator are obtained during injection rather than on first use.
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible from this package.
   */
  public static void injectView(MainActivity instance, MainContract.View view) {
    instance.view = view;
  }

  /**
   * content receives the android.view.View from the content provider, kept apart from the view
   * contract set by injectView.
   */
  public static void injectContent(MainActivity instance, View content) {
    instance.content = content;
  }

  /**
   * Public and static, so a caller can set the presenter without building the whole injector.
   */
  public static void injectPresenter(MainActivity instance, MainContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewNavigator(MainActivity instance,
      MainContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }
}
