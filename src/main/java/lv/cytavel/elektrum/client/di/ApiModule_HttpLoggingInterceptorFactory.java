/*
 * Creates the logging Interceptor from an AppInfo and an HttpLoggingInterceptor.Logger, each taken
 * from its own provider and passed together to ApiModule.httpLoggingInterceptor. Both providers
 * are resolved on every get.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.appinfo.AppInfo;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("unchecked")
public final class ApiModule_HttpLoggingInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<HttpLoggingInterceptor.Logger> httpLoggerProvider;

  public ApiModule_HttpLoggingInterceptorFactory(ApiModule module, Provider<AppInfo> appInfoProvider, Provider<HttpLoggingInterceptor.Logger> httpLoggerProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
    this.httpLoggerProvider = httpLoggerProvider;
  }

  @Override
  public Interceptor get() {
    // Java evaluates arguments left to right, so appInfoProvider.get runs before
    // httpLoggerProvider.get.
    return httpLoggingInterceptor(module, appInfoProvider.get(), httpLoggerProvider.get());
  }

  public static ApiModule_HttpLoggingInterceptorFactory create(ApiModule module, Provider<AppInfo> appInfoProvider, Provider<HttpLoggingInterceptor.Logger> httpLoggerProvider) {
    return new ApiModule_HttpLoggingInterceptorFactory(module, appInfoProvider, httpLoggerProvider);
  }

  public static Interceptor httpLoggingInterceptor(ApiModule instance, AppInfo appInfo, HttpLoggingInterceptor.Logger httpLogger) {
    // A null Interceptor from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.httpLoggingInterceptor(appInfo, httpLogger));
  }
}
