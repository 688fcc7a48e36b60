/*
 * Builds a GlideImageLoader through its constructor. get() resolves a Context and then an
 * OkHttpClient, in that order, and passes both to newInstance.
 */
package lv.cytavel.elektrum.client.imageloader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class GlideImageLoader_Factory implements Factory<GlideImageLoader> {
  private final Provider<Context> ctxProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public GlideImageLoader_Factory(Provider<Context> ctxProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.ctxProvider = ctxProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GlideImageLoader get() {
    // A new loader is constructed on every call; this class holds only the providers.
    return newInstance(ctxProvider.get(), okHttpClientProvider.get());
  }

  public static GlideImageLoader_Factory create(Provider<Context> ctxProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new GlideImageLoader_Factory(ctxProvider, okHttpClientProvider);
  }

  /**
   * A caller holding both objects can construct the loader here without providers. There is no
   * null check, unlike the module-backed factories.
   */
  public static GlideImageLoader newInstance(Context ctx, OkHttpClient okHttpClient) {
    return new GlideImageLoader(ctx, okHttpClient);
  }
}
