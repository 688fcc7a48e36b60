/*
 * Builds the OkHttp EventListener.Factory by passing an HttpLoggingInterceptor.Logger from its
 * provider to ApiModule.eventListenerFactory. The module instance is fixed at construction, while
 * the logger is fetched again on every get.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.EventListener;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("unchecked")
public final class ApiModule_EventListenerFactoryFactory implements Factory<EventListener.Factory> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor.Logger> httpLoggerProvider;

  public ApiModule_EventListenerFactoryFactory(ApiModule module, Provider<HttpLoggingInterceptor.Logger> httpLoggerProvider) {
    this.module = module;
    this.httpLoggerProvider = httpLoggerProvider;
  }

  @Override
  public EventListener.Factory get() {
    return eventListenerFactory(module, httpLoggerProvider.get());
  }

  public static ApiModule_EventListenerFactoryFactory create(ApiModule module, Provider<HttpLoggingInterceptor.Logger> httpLoggerProvider) {
    return new ApiModule_EventListenerFactoryFactory(module, httpLoggerProvider);
  }

  public static EventListener.Factory eventListenerFactory(ApiModule instance, HttpLoggingInterceptor.Logger httpLogger) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the OkHttp client setup.
    return Preconditions.checkNotNullFromProvides(instance.eventListenerFactory(httpLogger));
  }
}
