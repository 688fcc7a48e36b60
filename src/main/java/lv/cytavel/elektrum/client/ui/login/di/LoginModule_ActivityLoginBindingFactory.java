/*
 * Supplies the login screen's ClientActivityLoginBinding by calling
 * LoginModule.activityLoginBinding() on each get(), and keeps no cache of its own. If the module
 * returns null, checkNotNullFromProvides throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityLoginBinding;

public final class LoginModule_ActivityLoginBindingFactory implements Factory<ClientActivityLoginBinding> {
  private final LoginModule module;

  public LoginModule_ActivityLoginBindingFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityLoginBinding get() {
    return activityLoginBinding(module);
  }

  public static LoginModule_ActivityLoginBindingFactory create(LoginModule module) {
    return new LoginModule_ActivityLoginBindingFactory(module);
  }

  /**
   * Static so that the module method can be called without a factory instance.
   */
  public static ClientActivityLoginBinding activityLoginBinding(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityLoginBinding());
  }
}
