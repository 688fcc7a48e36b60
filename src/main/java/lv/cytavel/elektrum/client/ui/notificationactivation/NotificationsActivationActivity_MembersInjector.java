/*
 * Dagger members injector that fills the injectable fields of an already constructed
 * NotificationsActivationActivity. create() or the constructor stores ten providers. injectMembers
 * resolves each provider once per call and writes the results into the activity, the inherited
 * fields first and the activity's own four after. The static inject methods set a single field
 * from a value already in hand.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Fills the injectable fields of a NotificationsActivationActivity. The six inherited fields go through BaseActivity_MembersInjector.
 */
public final class NotificationsActivationActivity_MembersInjector implements MembersInjector<NotificationsActivationActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Two CoroutineScope providers differ only in position, background before main in both parameter
   * lists. Swapping them compiles and gives the activity the wrong scope in each field.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  /**
   * Typed only as an android View; which view it yields is decided by whoever passes the provider
   * in.
   */
  private final Provider<View> contentProvider;

  private final Provider<NotificationsActivationContract.Presenter> presenterProvider;

  private final Provider<NotificationsActivationContract.View> viewProvider;

  private final Provider<NotificationsActivationContract.ViewNavigator> viewNavigatorProvider;

  /**
   * Stores providers only; none is called until injectMembers.
   */
  public NotificationsActivationActivity_MembersInjector(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<View> contentProvider, Provider<NotificationsActivationContract.Presenter> presenterProvider, Provider<NotificationsActivationContract.View> viewProvider, Provider<NotificationsActivationContract.ViewNavigator> viewNavigatorProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.contentProvider = contentProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface rather than its concrete type.
   */
  public static MembersInjector<NotificationsActivationActivity> create(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<View> contentProvider, Provider<NotificationsActivationContract.Presenter> presenterProvider, Provider<NotificationsActivationContract.View> viewProvider, Provider<NotificationsActivationContract.ViewNavigator> viewNavigatorProvider) {
    return new NotificationsActivationActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, contentProvider, presenterProvider, viewProvider, viewNavigatorProvider);
  }

  /**
   * Every call resolves all ten providers again, so injecting the same activity twice replaces
   * each field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(NotificationsActivationActivity instance) {
    // Inherited fields are written before the activity's own four. If a base provider throws,
    // content, presenter, view and viewNavigator stay unset.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // The activity's own fields follow in order: content, presenter, view, viewNavigator. Each is
    // assigned directly, so these fields must be visible to this package rather than private.
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as is.
   */
  public static void injectContent(NotificationsActivationActivity instance, View content) {
    instance.content = content;
  }

  /**
   * Assigns the presenter directly, overwriting any value already there.
   */
  public static void injectPresenter(NotificationsActivationActivity instance, NotificationsActivationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(NotificationsActivationActivity instance, NotificationsActivationContract.View view) {
    instance.view = view;
  }

  public static void injectViewNavigator(NotificationsActivationActivity instance, NotificationsActivationContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }
}
