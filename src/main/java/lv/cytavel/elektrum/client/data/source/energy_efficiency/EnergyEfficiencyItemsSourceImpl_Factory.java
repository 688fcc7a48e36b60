/*
 * Supplies EnergyEfficiencyItemsSourceImpl instances by resolving a Context and an ApiClient from
 * their providers on each get call. It passes them to the constructor through newInstance, so
 * every call yields a new source.
 */
package lv.cytavel.elektrum.client.data.source.energy_efficiency;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;

public final class EnergyEfficiencyItemsSourceImpl_Factory implements Factory<EnergyEfficiencyItemsSourceImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<ApiClient> apiClientProvider;

  public EnergyEfficiencyItemsSourceImpl_Factory(Provider<Context> ctxProvider,
      Provider<ApiClient> apiClientProvider) {
    this.ctxProvider = ctxProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EnergyEfficiencyItemsSourceImpl get() {
    // Both providers are resolved in argument order, context first, each time get runs, not once
    // when the factory is made.
    return newInstance(ctxProvider.get(), apiClientProvider.get());
  }

  public static EnergyEfficiencyItemsSourceImpl_Factory create(Provider<Context> ctxProvider,
      Provider<ApiClient> apiClientProvider) {
    return new EnergyEfficiencyItemsSourceImpl_Factory(ctxProvider, apiClientProvider);
  }

  public static EnergyEfficiencyItemsSourceImpl newInstance(Context ctx, ApiClient apiClient) {
    return new EnergyEfficiencyItemsSourceImpl(ctx, apiClient);
  }
}
