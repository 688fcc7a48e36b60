/*
 * Fills the injectable fields of a NotificationManagementActivity from ten providers held by one
 * injector instance. The constructor or the static create stores the providers. injectMembers then
 * calls get on each provider and writes the result into the activity. The six fields the activity
 * inherits go through BaseActivity_MembersInjector, and the four fields declared for this screen
 * go through the static inject methods below. The injector keeps no other state, so one instance
 * can inject any number of activities.
 */
package lv.cytavel.elektrum.client.ui.notification.management;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class NotificationManagementActivity_MembersInjector implements MembersInjector<NotificationManagementActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Both scope providers have the type CoroutineScope, so only their position in the constructor
   * tells them apart. Passing them in swapped order still compiles and silently swaps the
   * background and main scopes the activity receives.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<NotificationManagementContract.View> viewProvider;

  /**
   * Supplies an android.view.View for the content field, which is a different type from the
   * contract's View held in viewProvider.
   */
  private final Provider<View> contentProvider;

  private final Provider<NotificationManagementContract.Presenter> presenterProvider;

  private final Provider<NotificationManagementContract.ViewNavigator> viewNavigatorProvider;

  public NotificationManagementActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<NotificationManagementContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<NotificationManagementContract.Presenter> presenterProvider,
      Provider<NotificationManagementContract.ViewNavigator> viewNavigatorProvider) {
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
   * Does the same as calling the constructor, storing the ten providers in the order given, which
   * must match the field meanings listed above.
   */
  public static MembersInjector<NotificationManagementActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<NotificationManagementContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<NotificationManagementContract.Presenter> presenterProvider,
      Provider<NotificationManagementContract.ViewNavigator> viewNavigatorProvider) {
    return new NotificationManagementActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, viewNavigatorProvider);
  }

  @Override
  public void injectMembers(NotificationManagementActivity instance) {
    // Base-class fields are written first, then this screen's own fields. Every call asks each
    // provider again, so whether two activities share an object depends on how the provider is
    // scoped, not on this class.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
  }

  public static void injectView(NotificationManagementActivity instance,
      NotificationManagementContract.View view) {
    // Assigns the field directly, so the activity's field must be visible from this package and
    // must not be private. No null check is made, so a null from the provider is stored as it is.
    instance.view = view;
  }

  public static void injectContent(NotificationManagementActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(NotificationManagementActivity instance,
      NotificationManagementContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewNavigator(NotificationManagementActivity instance,
      NotificationManagementContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }
}
