/*
 * Supplies an OkHttp Cache by passing an Android Context to ApiModule.cache. The Context is
 * fetched from a stored provider when get runs.
 */
package lv.cytavel.elektrum.client.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

@SuppressWarnings("unchecked")
public final class ApiModule_CacheFactory implements Factory<Cache> {
  private final ApiModule module;

  private final Provider<Context> ctxProvider;

  public ApiModule_CacheFactory(ApiModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public Cache get() {
    return cache(module, ctxProvider.get());
  }

  public static ApiModule_CacheFactory create(ApiModule module, Provider<Context> ctxProvider) {
    return new ApiModule_CacheFactory(module, ctxProvider);
  }

  /**
   * Each call invokes the module's cache method again with the given Context. A null result throws
   * NullPointerException.
   */
  public static Cache cache(ApiModule instance, Context ctx) {
    return Preconditions.checkNotNullFromProvides(instance.cache(ctx));
  }
}
