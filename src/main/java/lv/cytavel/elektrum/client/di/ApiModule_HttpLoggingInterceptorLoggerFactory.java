/*
 * Adapts the app's own Logger into OkHttp's HttpLoggingInterceptor.Logger through
 * ApiModule.httpLoggingInterceptorLogger. That Logger type is the input taken by the event
 * listener and logging interceptor factories in this package.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("unchecked")
public final class ApiModule_HttpLoggingInterceptorLoggerFactory implements Factory<HttpLoggingInterceptor.Logger> {
  private final ApiModule module;

  private final Provider<Logger> loggerProvider;

  public ApiModule_HttpLoggingInterceptorLoggerFactory(ApiModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor.Logger get() {
    return httpLoggingInterceptorLogger(module, loggerProvider.get());
  }

  public static ApiModule_HttpLoggingInterceptorLoggerFactory create(ApiModule module, Provider<Logger> loggerProvider) {
    return new ApiModule_HttpLoggingInterceptorLoggerFactory(module, loggerProvider);
  }

  public static HttpLoggingInterceptor.Logger httpLoggingInterceptorLogger(ApiModule instance, Logger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so neither
    // of those consumers receives a null logger.
    return Preconditions.checkNotNullFromProvides(instance.httpLoggingInterceptorLogger(logger));
  }
}
