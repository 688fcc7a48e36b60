/*
 * Fills the injectable fields of a SettingsActivity from ten Providers that are fixed when the
 * injector is built. Each injectMembers call asks every provider for one value. The first six
 * values go to the base-class setters in BaseActivity_MembersInjector, and the four
 * settings-specific values are then assigned directly by this class's static helpers. The static
 * inject methods can also be called one at a time by code that already holds a value, with no
 * Provider involved.
 */
package lv.cytavel.elektrum.client.ui.settings;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.settings.di.SettingsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * This provider and the next have the same type, CoroutineScope, and differ only by position.
   * Swapping them in the constructor or in create still compiles, but it silently gives the
   * activity the wrong scope.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<SettingsContract.View> viewProvider;

  private final Provider<View> contentProvider;

  private final Provider<SettingsContract.Presenter> presenterProvider;

  private final Provider<SettingsContract.ViewNavigator> viewNavigatorProvider;

  /**
   * Parameter order matters: background scope comes before main scope here.
   * SettingsPresenter_Factory takes them the other way round.
   */
  public SettingsActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<SettingsContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<SettingsContract.ViewNavigator> viewNavigatorProvider) {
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
   * Static factory that only forwards to the constructor, with the same argument order.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<SettingsContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<SettingsContract.ViewNavigator> viewNavigatorProvider) {
    return new SettingsActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, viewNavigatorProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each provider's get() is called once per injectMembers call. Whether it hands back a shared
    // object or a fresh one depends on the provider that was passed in. Base-class members are set
    // before the settings-specific ones.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // These four fields are assigned directly on the instance, so SettingsActivity must keep them
    // non-private and reachable from this package.
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null view is stored as is.
   */
  public static void injectView(SettingsActivity instance, SettingsContract.View view) {
    instance.view = view;
  }

  public static void injectContent(SettingsActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(SettingsActivity instance, SettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewNavigator(SettingsActivity instance,
      SettingsContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }
}
