/*
 * Produces a LoginContract.OnCustomerTypeClickListener from
 * LoginModule.customerTypeClickListener(), passing it the presenter taken from the injected
 * provider on each get(). Nothing is cached here, so each get() asks the module for a listener
 * again. DaggerLoginComponent wraps this factory in DoubleCheck and feeds it the cached presenter,
 * so there only one listener is made per component.
 */
package lv.cytavel.elektrum.client.ui.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_CustomerTypeClickListenerFactory implements Factory<LoginContract.OnCustomerTypeClickListener> {
  private final LoginModule module;

  private final Provider<LoginContract.Presenter> loginPresenterProvider;

  public LoginModule_CustomerTypeClickListenerFactory(LoginModule module,
      Provider<LoginContract.Presenter> loginPresenterProvider) {
    this.module = module;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public LoginContract.OnCustomerTypeClickListener get() {
    return customerTypeClickListener(module, loginPresenterProvider.get());
  }

  public static LoginModule_CustomerTypeClickListenerFactory create(LoginModule module,
      Provider<LoginContract.Presenter> loginPresenterProvider) {
    return new LoginModule_CustomerTypeClickListenerFactory(module, loginPresenterProvider);
  }

  public static LoginContract.OnCustomerTypeClickListener customerTypeClickListener(
      LoginModule instance, LoginContract.Presenter loginPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.customerTypeClickListener(loginPresenter));
  }
}
