/*
 * Sets the injected fields of a LanguageActivity from nine stored providers. injectMembers calls
 * get on each provider in a fixed order. The first six values go to the
 * BaseActivity_MembersInjector setters, and the last three are written straight into the
 * activity's presenter, content and notificationProvider fields by the static inject methods.
 * Those static setters can also be called on their own to set a single field.
 */
package lv.cytavel.elektrum.client.ui.language;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Fills the injectable fields of a LanguageActivity. The six inherited fields go through BaseActivity_MembersInjector.
 */
public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * This provider and the next share the CoroutineScope type and are told apart only by position,
   * so swapping them in the constructor or create would still compile but would silently exchange
   * the background and main scopes.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<LanguageContract.Presenter> presenterProvider;

  /**
   * Supplies a plain android View for the activity's content field; which view it is comes from
   * the provider's binding, not from this class.
   */
  private final Provider<View> contentProvider;

  private final Provider<NotificationProvider> notificationProviderProvider;

  public LanguageActivity_MembersInjector(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<LanguageContract.Presenter> presenterProvider, Provider<View> contentProvider, Provider<NotificationProvider> notificationProviderProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.presenterProvider = presenterProvider;
    this.contentProvider = contentProvider;
    this.notificationProviderProvider = notificationProviderProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; arguments must follow the constructor's order,
   * since two of them share a type.
   */
  public static MembersInjector<LanguageActivity> create(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<LanguageContract.Presenter> presenterProvider, Provider<View> contentProvider, Provider<NotificationProvider> notificationProviderProvider) {
    return new LanguageActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, presenterProvider, contentProvider, notificationProviderProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // Inherited fields are set before the activity's own, and each value is fetched just before it
    // is written, so a provider that throws leaves earlier fields set and later ones untouched.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectContent(instance, contentProvider.get());
    injectNotificationProvider(instance, notificationProviderProvider.get());
  }

  /**
   * Writes the field directly with no null check, which only compiles because the field is
   * reachable from this package; calling it again overwrites the previous value.
   */
  public static void injectPresenter(LanguageActivity instance, LanguageContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContent(LanguageActivity instance, View content) {
    instance.content = content;
  }

  public static void injectNotificationProvider(LanguageActivity instance, NotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }
}
