/*
 * Fills the injectable fields of an already created NotificationExchangeActivity. injectMembers
 * first sets six fields inherited from the base activity through BaseActivity_MembersInjector,
 * then sets this screen's view, content and presenter through the static methods below. Each
 * provider is read exactly once per injectMembers call, in a fixed order, and its value is written
 * straight into a package-visible field of the activity. Nothing is cached between calls:
 * injecting a second activity asks every provider again.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.notification.exchange.di.NotificationExchangeContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class NotificationExchangeActivity_MembersInjector implements MembersInjector<NotificationExchangeActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Both scope providers share the type CoroutineScope, so only their position tells them apart;
   * the constructor, create and injectMembers all take background before main, and swapping two
   * arguments would still compile but hand the activity the wrong scope.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<NotificationExchangeContract.View> viewProvider;

  /**
   * This is android.view.View, a different type from the contract View held in viewProvider above,
   * despite the similar field names.
   */
  private final Provider<View> contentProvider;

  private final Provider<NotificationExchangeContract.Presenter> presenterProvider;

  public NotificationExchangeActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<NotificationExchangeContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<NotificationExchangeContract.Presenter> presenterProvider) {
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
   * Returns the same object the public constructor would build, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<NotificationExchangeActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<NotificationExchangeContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<NotificationExchangeContract.Presenter> presenterProvider) {
    return new NotificationExchangeActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationExchangeActivity instance) {
    // Base activity fields are set before this screen's own fields, so by the time view, content
    // and presenter are assigned, the inherited dependencies are already in place.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // The view is obtained before the presenter; if both come from providers sharing a scope, the
    // presenter may be built against this same view instance, but that depends on the bindings,
    // not on this class.
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned, null included,
   * is stored as is.
   */
  public static void injectView(NotificationExchangeActivity instance,
      NotificationExchangeContract.View view) {
    instance.view = view;
  }

  public static void injectContent(NotificationExchangeActivity instance, View content) {
    instance.content = content;
  }

  /**
   * Like the other two inject methods, it can be called alone to set just this one field without
   * touching the rest.
   */
  public static void injectPresenter(NotificationExchangeActivity instance,
      NotificationExchangeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
