/*
 * Turns an AuthorizationUseCaseImpl into the AuthorizationUseCase interface. get() resolves the
 * implementation from its provider and passes it to UseCaseModule.authorizationUseCase.
 * ElektrumFirebaseMessagingService_MembersInjector takes a Provider of this interface type, so
 * this binding is what fills the service's authorizationUseCase field.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCaseImpl;

@SuppressWarnings("unchecked")
public final class UseCaseModule_AuthorizationUseCaseFactory implements Factory<AuthorizationUseCase> {
  private final UseCaseModule module;

  private final Provider<AuthorizationUseCaseImpl> authorizationUseCaseProvider;

  public UseCaseModule_AuthorizationUseCaseFactory(UseCaseModule module, Provider<AuthorizationUseCaseImpl> authorizationUseCaseProvider) {
    this.module = module;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
  }

  @Override
  public AuthorizationUseCase get() {
    // No caching here: every call resolves the provider and reruns the module method.
    return authorizationUseCase(module, authorizationUseCaseProvider.get());
  }

  public static UseCaseModule_AuthorizationUseCaseFactory create(UseCaseModule module, Provider<AuthorizationUseCaseImpl> authorizationUseCaseProvider) {
    return new UseCaseModule_AuthorizationUseCaseFactory(module, authorizationUseCaseProvider);
  }

  public static AuthorizationUseCase authorizationUseCase(UseCaseModule instance, AuthorizationUseCaseImpl authorizationUseCase) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.authorizationUseCase(authorizationUseCase));
  }
}
