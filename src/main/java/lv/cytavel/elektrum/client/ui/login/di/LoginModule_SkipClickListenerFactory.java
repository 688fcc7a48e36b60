/*
 * Builds a LoginContract.OnSkipClickListener by giving the presenter from its provider to
 * LoginModule.skipClickListener() on every get(). No caching happens here. In DaggerLoginComponent
 * this factory is wrapped in DoubleCheck and given the same cached presenter as the customer-type
 * listener, so both listeners are made from one presenter instance. A null listener from the
 * module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_SkipClickListenerFactory implements Factory<LoginContract.OnSkipClickListener> {
  private final LoginModule module;

  private final Provider<LoginContract.Presenter> loginPresenterProvider;

  public LoginModule_SkipClickListenerFactory(LoginModule module,
      Provider<LoginContract.Presenter> loginPresenterProvider) {
    this.module = module;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public LoginContract.OnSkipClickListener get() {
    return skipClickListener(module, loginPresenterProvider.get());
  }

  public static LoginModule_SkipClickListenerFactory create(LoginModule module,
      Provider<LoginContract.Presenter> loginPresenterProvider) {
    return new LoginModule_SkipClickListenerFactory(module, loginPresenterProvider);
  }

  public static LoginContract.OnSkipClickListener skipClickListener(LoginModule instance,
      LoginContract.Presenter loginPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.skipClickListener(loginPresenter));
  }
}
