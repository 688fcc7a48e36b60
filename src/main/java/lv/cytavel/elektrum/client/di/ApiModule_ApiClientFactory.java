/*
 * Supplies the ApiClient by handing a Retrofit instance to ApiModule.apiClient. The Retrofit comes
 * from a stored provider, which can be an ApiModule_ApiRetrofitFactory since that class is a
 * Factory<Retrofit>.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class ApiModule_ApiClientFactory implements Factory<ApiClient> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ApiClientFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Reads the Retrofit provider and calls the module method on every call. Nothing is cached here.
   */
  @Override
  public ApiClient get() {
    return apiClient(module, retrofitProvider.get());
  }

  public static ApiModule_ApiClientFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ApiClientFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException.
   */
  public static ApiClient apiClient(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.apiClient(retrofit));
  }
}
