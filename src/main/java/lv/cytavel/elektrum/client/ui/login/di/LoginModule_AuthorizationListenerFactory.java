/*
 * Provides a WebViewContract.OnAuthorizationListener by passing a LoginContract.Presenter to
 * LoginModule.authorizationListener(). Each get() first resolves the presenter from the supplied
 * provider and then calls the module, so whether the presenter is shared depends on whether that
 * provider caches. A null listener from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.web.WebViewContract;

public final class LoginModule_AuthorizationListenerFactory implements Factory<WebViewContract.OnAuthorizationListener> {
  private final LoginModule module;

  private final Provider<LoginContract.Presenter> loginPresenterProvider;

  public LoginModule_AuthorizationListenerFactory(LoginModule module,
      Provider<LoginContract.Presenter> loginPresenterProvider) {
    this.module = module;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public WebViewContract.OnAuthorizationListener get() {
    return authorizationListener(module, loginPresenterProvider.get());
  }

  /**
   * Only stores its arguments, so no presenter is requested until get() is called.
   */
  public static LoginModule_AuthorizationListenerFactory create(LoginModule module,
      Provider<LoginContract.Presenter> loginPresenterProvider) {
    return new LoginModule_AuthorizationListenerFactory(module, loginPresenterProvider);
  }

  public static WebViewContract.OnAuthorizationListener authorizationListener(LoginModule instance,
      LoginContract.Presenter loginPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.authorizationListener(loginPresenter));
  }
}
