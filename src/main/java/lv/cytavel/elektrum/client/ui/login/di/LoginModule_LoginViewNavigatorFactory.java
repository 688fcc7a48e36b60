/*
 * Maps the concrete LoginViewNavigator to LoginContract.ViewNavigator through
 * LoginModule.loginViewNavigator(). Each get() asks its provider for a navigator and passes it to
 * the module, and throws NullPointerException if the module returns null. In DaggerLoginComponent
 * the navigator provider is unscoped but this factory is wrapped in DoubleCheck, so the presenter
 * and the activity get the same navigator.
 */
package lv.cytavel.elektrum.client.ui.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.login.LoginViewNavigator;

public final class LoginModule_LoginViewNavigatorFactory implements Factory<LoginContract.ViewNavigator> {
  private final LoginModule module;

  private final Provider<LoginViewNavigator> loginViewNavigatorProvider;

  public LoginModule_LoginViewNavigatorFactory(LoginModule module,
      Provider<LoginViewNavigator> loginViewNavigatorProvider) {
    this.module = module;
    this.loginViewNavigatorProvider = loginViewNavigatorProvider;
  }

  @Override
  public LoginContract.ViewNavigator get() {
    return loginViewNavigator(module, loginViewNavigatorProvider.get());
  }

  public static LoginModule_LoginViewNavigatorFactory create(LoginModule module,
      Provider<LoginViewNavigator> loginViewNavigatorProvider) {
    return new LoginModule_LoginViewNavigatorFactory(module, loginViewNavigatorProvider);
  }

  public static LoginContract.ViewNavigator loginViewNavigator(LoginModule instance,
      LoginViewNavigator loginViewNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.loginViewNavigator(loginViewNavigator));
  }
}
