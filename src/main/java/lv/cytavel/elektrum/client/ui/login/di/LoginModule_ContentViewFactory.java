/*
 * Yields the login screen's View by handing a ClientActivityLoginBinding to
 * LoginModule.contentView(). get() pulls the binding from its provider on every call. When that
 * provider is cached, as in DaggerLoginComponent, repeated calls give the module the same binding.
 * A null View from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.login.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityLoginBinding;

public final class LoginModule_ContentViewFactory implements Factory<View> {
  private final LoginModule module;

  private final Provider<ClientActivityLoginBinding> loginBindingProvider;

  public LoginModule_ContentViewFactory(LoginModule module,
      Provider<ClientActivityLoginBinding> loginBindingProvider) {
    this.module = module;
    this.loginBindingProvider = loginBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, loginBindingProvider.get());
  }

  public static LoginModule_ContentViewFactory create(LoginModule module,
      Provider<ClientActivityLoginBinding> loginBindingProvider) {
    return new LoginModule_ContentViewFactory(module, loginBindingProvider);
  }

  public static View contentView(LoginModule instance, ClientActivityLoginBinding loginBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(loginBinding));
  }
}
