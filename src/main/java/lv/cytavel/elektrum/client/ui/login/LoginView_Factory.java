/*
 * Builds LoginView from the screen's view binding, the Features flags and two click listeners. The
 * binding and features are resolved as soon as get runs. The skip and customer-type listeners are
 * passed as Lazy handles instead, so their providers are not touched until LoginView asks for
 * them.
 */
package lv.cytavel.elektrum.client.ui.login;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.ui.login.di.LoginContract;
import lv.cytavel.elektrum.databinding.ClientActivityLoginBinding;

public final class LoginView_Factory implements Factory<LoginView> {
  private final Provider<ClientActivityLoginBinding> loginBindingProvider;

  private final Provider<LoginContract.OnSkipClickListener> skipClickListenerProvider;

  private final Provider<LoginContract.OnCustomerTypeClickListener> onCustomerTypeClickListenerProvider;

  private final Provider<Features> featuresProvider;

  public LoginView_Factory(Provider<ClientActivityLoginBinding> loginBindingProvider,
      Provider<LoginContract.OnSkipClickListener> skipClickListenerProvider,
      Provider<LoginContract.OnCustomerTypeClickListener> onCustomerTypeClickListenerProvider,
      Provider<Features> featuresProvider) {
    this.loginBindingProvider = loginBindingProvider;
    this.skipClickListenerProvider = skipClickListenerProvider;
    this.onCustomerTypeClickListenerProvider = onCustomerTypeClickListenerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public LoginView get() {
    // DoubleCheck.lazy wraps each listener provider so that the first Lazy.get resolves it and
    // later calls return the same object. New wrappers are made on every factory get, so this
    // memoization holds per LoginView and not across views. Deferring the lookup also means a
    // LoginView can be constructed before its listeners can be produced.
    return newInstance(loginBindingProvider.get(), DoubleCheck.lazy(skipClickListenerProvider), DoubleCheck.lazy(onCustomerTypeClickListenerProvider), featuresProvider.get());
  }

  public static LoginView_Factory create(Provider<ClientActivityLoginBinding> loginBindingProvider,
      Provider<LoginContract.OnSkipClickListener> skipClickListenerProvider,
      Provider<LoginContract.OnCustomerTypeClickListener> onCustomerTypeClickListenerProvider,
      Provider<Features> featuresProvider) {
    return new LoginView_Factory(loginBindingProvider, skipClickListenerProvider, onCustomerTypeClickListenerProvider, featuresProvider);
  }

  /**
   * Takes the listeners as Lazy so callers who build the view directly can defer them the same
   * way. The argument order must follow the LoginView constructor.
   */
  public static LoginView newInstance(ClientActivityLoginBinding loginBinding,
      Lazy<LoginContract.OnSkipClickListener> skipClickListener,
      Lazy<LoginContract.OnCustomerTypeClickListener> onCustomerTypeClickListener, Features features) {
    return new LoginView(loginBinding, skipClickListener, onCustomerTypeClickListener, features);
  }
}
