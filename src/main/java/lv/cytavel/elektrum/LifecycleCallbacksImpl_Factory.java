/*
 * Supplies LifecycleCallbacksImpl instances to Dagger by resolving five providers and passing the
 * values to the constructor. get does the resolving. newInstance is the plain constructor call,
 * for use when the dependencies are already at hand. create wraps the providers in a new factory.
 */
package lv.cytavel.elektrum;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.logger.Logger;

public final class LifecycleCallbacksImpl_Factory implements Factory<LifecycleCallbacksImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  /**
   * This provider carries no qualifier here, so which CoroutineScope it delivers is decided by the
   * code that creates the factory, not by this class.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<Preferences> preferencesProvider;

  public LifecycleCallbacksImpl_Factory(Provider<Logger> loggerProvider,
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<Preferences> preferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.applicationObservableProvider = applicationObservableProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every get call resolves all five providers and builds a new LifecycleCallbacksImpl. Nothing is
   * cached here, so reuse of a single instance depends on how callers hold or wrap this factory.
   */
  @Override
  public LifecycleCallbacksImpl get() {
    return newInstance(loggerProvider.get(), applicationObservableProvider.get(), authorizationUseCaseProvider.get(), backgroundThreadScopeProvider.get(), preferencesProvider.get());
  }

  public static LifecycleCallbacksImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<Preferences> preferencesProvider) {
    return new LifecycleCallbacksImpl_Factory(loggerProvider, applicationObservableProvider, authorizationUseCaseProvider, backgroundThreadScopeProvider, preferencesProvider);
  }

  /**
   * Takes values that are already resolved, so unlike get it makes no provider calls.
   */
  public static LifecycleCallbacksImpl newInstance(Logger logger,
      ApplicationObservable applicationObservable, AuthorizationUseCase authorizationUseCase,
      CoroutineScope backgroundThreadScope, Preferences preferences) {
    return new LifecycleCallbacksImpl(logger, applicationObservable, authorizationUseCase, backgroundThreadScope, preferences);
  }
}
