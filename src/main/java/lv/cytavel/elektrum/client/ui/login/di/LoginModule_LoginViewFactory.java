/*
 * Exposes the concrete LoginView as LoginContract.View through LoginModule.loginView(), resolving
 * the LoginView from its provider on each get(). DaggerLoginComponent wraps this factory in
 * DoubleCheck and installs it as the delegate behind its LoginContract.View provider, which breaks
 * the view-presenter cycle.
 */
package lv.cytavel.elektrum.client.ui.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.login.LoginView;

public final class LoginModule_LoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  private final Provider<LoginView> loginViewProvider;

  public LoginModule_LoginViewFactory(LoginModule module,
      Provider<LoginView> loginViewProvider) {
    this.module = module;
    this.loginViewProvider = loginViewProvider;
  }

  @Override
  public LoginContract.View get() {
    return loginView(module, loginViewProvider.get());
  }

  public static LoginModule_LoginViewFactory create(LoginModule module,
      Provider<LoginView> loginViewProvider) {
    return new LoginModule_LoginViewFactory(module, loginViewProvider);
  }

  public static LoginContract.View loginView(LoginModule instance, LoginView loginView) {
    return Preconditions.checkNotNullFromProvides(instance.loginView(loginView));
  }
}
