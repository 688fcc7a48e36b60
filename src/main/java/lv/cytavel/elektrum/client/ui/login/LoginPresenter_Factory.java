/*
 * Builds LoginPresenter instances from nine providers for the Dagger graph. get resolves every
 * provider at call time and hands the values to newInstance, which is the only place here that
 * calls the LoginPresenter constructor. create is the static way to capture the providers. Nothing
 * is cached in this class, so each get yields a new presenter, and any reuse has to come from
 * whatever wraps this factory.
 */
package lv.cytavel.elektrum.client.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.login.di.LoginContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;

  private final Provider<LoginContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  /**
   * Despite its name, this field is a Provider of NotificationProvider, not a NotificationProvider
   * itself; get unwraps it before passing it on.
   */
  private final Provider<NotificationProvider> notificationProvider;

  /**
   * Here the main-thread scope comes before the background scope, which is the reverse of the
   * order used in LoginActivity_MembersInjector. Both are CoroutineScope, so a swap would compile
   * and go unnoticed.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public LoginPresenter_Factory(Provider<LoginContract.View> viewProvider,
      Provider<LoginContract.ViewNavigator> viewNavigatorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.notificationProvider = notificationProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are resolved left to right in constructor order on every call. If any of them
    // throws, the exception propagates and no presenter is created.
    return newInstance(viewProvider.get(), viewNavigatorProvider.get(), preferencesProvider.get(), analyticsProvider.get(), localizationProvider.get(), authorizationUseCaseProvider.get(), notificationProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginContract.View> viewProvider,
      Provider<LoginContract.ViewNavigator> viewNavigatorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new LoginPresenter_Factory(viewProvider, viewNavigatorProvider, preferencesProvider, analyticsProvider, localizationProvider, authorizationUseCaseProvider, notificationProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * This is a positional pass-through to the LoginPresenter constructor. If that constructor's
   * parameters are reordered, this argument list must change with it, especially the two
   * CoroutineScope values.
   */
  public static LoginPresenter newInstance(LoginContract.View view,
      LoginContract.ViewNavigator viewNavigator, Preferences preferences,
      Analytics analytics, Localization localization,
      AuthorizationUseCase authorizationUseCase, NotificationProvider notificationProvider,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new LoginPresenter(view, viewNavigator, preferences, analytics, localization, authorizationUseCase, notificationProvider, mainThreadScope, backgroundThreadScope);
  }
}
