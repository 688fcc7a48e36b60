/*
 * Fills the dependency fields of an existing LoginActivity from twelve providers, because the
 * instance is handed in already built rather than created here. create or the constructor captures
 * the providers once. Each injectMembers call then resolves every provider and writes the result
 * into the activity. The six shared members go through BaseActivity_MembersInjector first, and
 * then the static inject methods of this class set the six login-specific fields.
 */
package lv.cytavel.elektrum.client.ui.login;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.login.di.LoginContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs. Each
 * injection receives whatever instance the provider's binding yields at that moment.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * There are two providers of the same type, CoroutineScope, so the compiler cannot catch them
   * being swapped. The argument order in create, the constructor and the two BaseActivity calls
   * must stay aligned by hand.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<LoginContract.View> viewProvider;

  private final Provider<View> contentProvider;

  private final Provider<LoginContract.Presenter> presenterProvider;

  private final Provider<LoginContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  /**
   * The parameter order must match create's, because create passes its arguments straight through
   * in the same positions.
   */
  public LoginActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider, Provider<LoginContract.View> viewProvider,
      Provider<View> contentProvider, Provider<LoginContract.Presenter> presenterProvider,
      Provider<LoginContract.ViewNavigator> viewNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider) {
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
    this.featuresProvider = featuresProvider;
  }

  /**
   * This is the static entry point for building the injector. It does no resolving of its own and
   * only stores the providers for later injectMembers calls.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider, Provider<LoginContract.View> viewProvider,
      Provider<View> contentProvider, Provider<LoginContract.Presenter> presenterProvider,
      Provider<LoginContract.ViewNavigator> viewNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider) {
    return new LoginActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, viewNavigatorProvider, analyticsProvider, featuresProvider);
  }

  /**
   * Calls get on each provider once per invocation; whether that returns a fresh or shared object
   * depends on the provider. The members of BaseActivity_MembersInjector are written before the
   * login-specific ones.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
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
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  /**
   * These static setters assign directly into LoginActivity fields, so those fields must stay
   * visible within this package and cannot be private. Each setter can also be called on its own
   * to set a single member without touching the others.
   */
  public static void injectView(LoginActivity instance, LoginContract.View view) {
    instance.view = view;
  }

  public static void injectContent(LoginActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(LoginActivity instance, LoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewNavigator(LoginActivity instance,
      LoginContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  public static void injectAnalytics(LoginActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFeatures(LoginActivity instance, Features features) {
    instance.features = features;
  }
}
