/*
 * Supplies the Retrofit instance by passing a base URL, a Gson and an OkHttpClient to
 * ApiModule.apiRetrofit. The three values come from stored providers and are fetched only when get
 * runs. The URL provider can be an ApiModule_ApiBaseUrlFactory, which is a Factory<String>. The
 * result can in turn feed ApiModule_ApiClientFactory, forming the chain base URL, Retrofit,
 * ApiClient.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class ApiModule_ApiRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<String> apiBaseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ApiRetrofitFactory(ApiModule module, Provider<String> apiBaseUrlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * All three providers are read in argument order on each call, and nothing is kept between
   * calls.
   */
  @Override
  public Retrofit get() {
    return apiRetrofit(module, apiBaseUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ApiRetrofitFactory create(ApiModule module,
      Provider<String> apiBaseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ApiRetrofitFactory(module, apiBaseUrlProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * A null Retrofit from the module is turned into a NullPointerException.
   */
  public static Retrofit apiRetrofit(ApiModule instance, String apiBaseUrl, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.apiRetrofit(apiBaseUrl, gson, okHttpClient));
  }
}
