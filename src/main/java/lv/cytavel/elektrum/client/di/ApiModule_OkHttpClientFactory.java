/*
 * Assembles the OkHttpClient from a Cache, two separate Interceptor sets and an
 * EventListener.Factory, pulled from four providers and passed to ApiModule.okHttpClient. Both
 * sets have the type Set<Interceptor>, so the only thing telling them apart is which provider
 * field holds them. All four providers are resolved on every get.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class ApiModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * Kept apart from interceptorsProvider only by field identity, because both have the same type.
   */
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<EventListener.Factory> eventListenerFactoryProvider;

  public ApiModule_OkHttpClientFactory(ApiModule module, Provider<Cache> cacheProvider, Provider<Set<Interceptor>> networkInterceptorsProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<EventListener.Factory> eventListenerFactoryProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.eventListenerFactoryProvider = eventListenerFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Swapping the two set arguments would still compile, since both are Set<Interceptor>. They
    // must stay in this order, network interceptors first, to match the module method's
    // parameters.
    return okHttpClient(module, cacheProvider.get(), networkInterceptorsProvider.get(), interceptorsProvider.get(), eventListenerFactoryProvider.get());
  }

  public static ApiModule_OkHttpClientFactory create(ApiModule module, Provider<Cache> cacheProvider, Provider<Set<Interceptor>> networkInterceptorsProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<EventListener.Factory> eventListenerFactoryProvider) {
    return new ApiModule_OkHttpClientFactory(module, cacheProvider, networkInterceptorsProvider, interceptorsProvider, eventListenerFactoryProvider);
  }

  public static OkHttpClient okHttpClient(ApiModule instance, Cache cache, Set<Interceptor> networkInterceptors, Set<Interceptor> interceptors, EventListener.Factory eventListenerFactory) {
    // A null OkHttpClient from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(cache, networkInterceptors, interceptors, eventListenerFactory));
  }
}
