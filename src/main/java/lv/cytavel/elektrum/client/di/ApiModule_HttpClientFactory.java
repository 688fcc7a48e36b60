/*
 * Maps the concrete HttpClientImpl from its provider to the HttpClient interface by calling
 * ApiModule.httpClient. get resolves the provider on every call, so sharing depends on that
 * provider's binding.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.HttpClient;
import lv.cytavel.elektrum.client.data.api.HttpClientImpl;

@SuppressWarnings("unchecked")
public final class ApiModule_HttpClientFactory implements Factory<HttpClient> {
  private final ApiModule module;

  private final Provider<HttpClientImpl> httpClientProvider;

  public ApiModule_HttpClientFactory(ApiModule module, Provider<HttpClientImpl> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpClient get() {
    return httpClient(module, httpClientProvider.get());
  }

  public static ApiModule_HttpClientFactory create(ApiModule module, Provider<HttpClientImpl> httpClientProvider) {
    return new ApiModule_HttpClientFactory(module, httpClientProvider);
  }

  public static HttpClient httpClient(ApiModule instance, HttpClientImpl httpClient) {
    // A null return from the module raises NullPointerException, so code injected with HttpClient
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.httpClient(httpClient));
  }
}
