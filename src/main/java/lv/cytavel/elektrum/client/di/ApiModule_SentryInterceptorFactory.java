/*
 * Returns the Interceptor from ApiModule.sentryInterceptor. That method takes no dependencies, so
 * this factory holds only the module and get simply forwards to it, null-checking the result.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_SentryInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  public ApiModule_SentryInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return sentryInterceptor(module);
  }

  public static ApiModule_SentryInterceptorFactory create(ApiModule module) {
    return new ApiModule_SentryInterceptorFactory(module);
  }

  public static Interceptor sentryInterceptor(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.sentryInterceptor());
  }
}
