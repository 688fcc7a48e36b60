/*
 * Fills the injectable fields of a ContactsAcceptActivity from eleven Dagger providers. The
 * constructor, or the static create, stores one provider per dependency. injectMembers then calls
 * get() on each provider in turn. The first six values go to BaseActivity_MembersInjector's static
 * setters for the inherited fields, and the last five go to this class's own static setters for
 * the activity's fields. Because every get() runs at injection time, the activity receives
 * whatever instance each provider's binding yields at that moment.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.contactsaccept.di.ContactsAcceptContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class ContactsAcceptActivity_MembersInjector implements MembersInjector<ContactsAcceptActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Two providers share the CoroutineScope type and are told apart only by which field they sit
   * in, so swapping them in the constructor call would still compile.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<ContactsAcceptContract.View> viewProvider;

  /**
   * This supplies an Android View (the content), not the contract's View from the field above; the
   * two share only the simple name.
   */
  private final Provider<View> contentProvider;

  private final Provider<ContactsAcceptContract.Presenter> presenterProvider;

  private final Provider<ContactsAcceptContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public ContactsAcceptActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<ContactsAcceptContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<ContactsAcceptContract.Presenter> presenterProvider,
      Provider<ContactsAcceptContract.ViewNavigator> viewNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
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
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it returns the
   * MembersInjector interface type rather than the concrete class.
   */
  public static MembersInjector<ContactsAcceptActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<ContactsAcceptContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<ContactsAcceptContract.Presenter> presenterProvider,
      Provider<ContactsAcceptContract.ViewNavigator> viewNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new ContactsAcceptActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, viewNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ContactsAcceptActivity instance) {
    // Inherited base-activity fields are filled before the activity's own fields; each provider is
    // read just before its value is assigned, so a provider that throws leaves every later field
    // unset.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // These setters assign directly to fields, so the view, content, presenter, viewNavigator and
    // analytics fields must be accessible from this package.
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; no null check is made, so a null
   * value is stored as given.
   */
  public static void injectView(ContactsAcceptActivity instance,
      ContactsAcceptContract.View view) {
    instance.view = view;
  }

  public static void injectContent(ContactsAcceptActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(ContactsAcceptActivity instance,
      ContactsAcceptContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewNavigator(ContactsAcceptActivity instance,
      ContactsAcceptContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  public static void injectAnalytics(ContactsAcceptActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
