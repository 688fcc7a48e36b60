/*
 * Exposes a HeaderInterceptor as a plain OkHttp Interceptor through ApiModule.headerInterceptor.
 * get and the static helper form a single path: get resolves the provider, and the helper calls
 * the module and null-checks the result.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.interceptor.HeaderInterceptor;

import okhttp3.Interceptor;

@SuppressWarnings("unchecked")
public final class ApiModule_HeaderInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public ApiModule_HeaderInterceptorFactory(ApiModule module, Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return headerInterceptor(module, headerInterceptorProvider.get());
  }

  public static ApiModule_HeaderInterceptorFactory create(ApiModule module, Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new ApiModule_HeaderInterceptorFactory(module, headerInterceptorProvider);
  }

  public static Interceptor headerInterceptor(ApiModule instance, HeaderInterceptor headerInterceptor) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.headerInterceptor(headerInterceptor));
  }
}
