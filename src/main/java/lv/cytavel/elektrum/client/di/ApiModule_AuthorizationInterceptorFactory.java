/*
 * Exposes an AuthorizationInterceptor as a plain OkHttp Interceptor. get takes the concrete
 * interceptor from its provider and passes it through ApiModule.authorizationInterceptor, whose
 * return type is Interceptor. The concrete interceptor's own dependencies are resolved by that
 * provider, not here.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.interceptor.AuthorizationInterceptor;

import okhttp3.Interceptor;

@SuppressWarnings("unchecked")
public final class ApiModule_AuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  public ApiModule_AuthorizationInterceptorFactory(ApiModule module,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  /**
   * Asks the provider for the concrete interceptor on every call. Whether that is a shared object
   * depends on the provider.
   */
  @Override
  public Interceptor get() {
    return authorizationInterceptor(module, authorizationInterceptorProvider.get());
  }

  public static ApiModule_AuthorizationInterceptorFactory create(ApiModule module,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    return new ApiModule_AuthorizationInterceptorFactory(module, authorizationInterceptorProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Interceptor authorizationInterceptor(ApiModule instance,
      AuthorizationInterceptor authorizationInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.authorizationInterceptor(authorizationInterceptor));
  }
}
