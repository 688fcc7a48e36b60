/*
 * Turns the concrete LoginPresenter into the LoginContract.Presenter binding through
 * LoginModule.loginPresenter(). get() resolves the concrete presenter from its provider each time
 * and hands it to the module. In DaggerLoginComponent that provider is unscoped but this factory
 * is wrapped in DoubleCheck, so the concrete presenter is built once per component.
 */
package lv.cytavel.elektrum.client.ui.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.login.LoginPresenter;

public final class LoginModule_LoginPresenterFactory implements Factory<LoginContract.Presenter> {
  private final LoginModule module;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginModule_LoginPresenterFactory(LoginModule module,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.module = module;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public LoginContract.Presenter get() {
    return loginPresenter(module, loginPresenterProvider.get());
  }

  public static LoginModule_LoginPresenterFactory create(LoginModule module,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginModule_LoginPresenterFactory(module, loginPresenterProvider);
  }

  public static LoginContract.Presenter loginPresenter(LoginModule instance,
      LoginPresenter loginPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.loginPresenter(loginPresenter));
  }
}
