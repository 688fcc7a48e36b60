/*
 * Supplies the AuthorizationObservable by calling UseCaseModule.authorizationObservable with no
 * arguments. The factory holds only the module and has no Provider fields.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.usecase.AuthorizationObservable;

public final class UseCaseModule_AuthorizationObservableFactory implements Factory<AuthorizationObservable> {
  private final UseCaseModule module;

  public UseCaseModule_AuthorizationObservableFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationObservable get() {
    return authorizationObservable(module);
  }

  public static UseCaseModule_AuthorizationObservableFactory create(UseCaseModule module) {
    return new UseCaseModule_AuthorizationObservableFactory(module);
  }

  public static AuthorizationObservable authorizationObservable(UseCaseModule instance) {
    // Each get() calls the module method again. A null result is rejected with
    // NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.authorizationObservable());
  }
}
