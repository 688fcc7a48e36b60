/*
 * Builds HttpClientImpl from an OkHttp client and an API base URL string. get asks both providers
 * for a value on every call and passes them, in that order, to the constructor through
 * newInstance.
 */
package lv.cytavel.elektrum.client.data.api;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class HttpClientImpl_Factory implements Factory<HttpClientImpl> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The base URL comes in as a plain String provider, so nothing here checks or shapes it before
   * it reaches HttpClientImpl.
   */
  private final Provider<String> apiBaseUrlProvider;

  public HttpClientImpl_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiBaseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public HttpClientImpl get() {
    return newInstance(okHttpClientProvider.get(), apiBaseUrlProvider.get());
  }

  public static HttpClientImpl_Factory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiBaseUrlProvider) {
    return new HttpClientImpl_Factory(okHttpClientProvider, apiBaseUrlProvider);
  }

  public static HttpClientImpl newInstance(OkHttpClient okHttpClient, String apiBaseUrl) {
    return new HttpClientImpl(okHttpClient, apiBaseUrl);
  }
}
