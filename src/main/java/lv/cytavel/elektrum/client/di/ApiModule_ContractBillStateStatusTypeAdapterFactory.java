/*
 * Exposes a ContractBillStateStatusTypeAdapter as a Gson TypeAdapter<?>. get takes the concrete
 * adapter from a stored provider and hands it to ApiModule.contractBillStateStatusTypeAdapter,
 * which gives it back under the wildcard type. The adapter's own dependencies are the provider's
 * concern.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.ContractBillStateStatusTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_ContractBillStateStatusTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  /**
   * Read only inside get, never in the constructor, so building this factory does not build the
   * adapter.
   */
  private final Provider<ContractBillStateStatusTypeAdapter> contractBillStateStatusTypeAdapterProvider;

  public ApiModule_ContractBillStateStatusTypeAdapterFactory(ApiModule module,
      Provider<ContractBillStateStatusTypeAdapter> contractBillStateStatusTypeAdapterProvider) {
    this.module = module;
    this.contractBillStateStatusTypeAdapterProvider = contractBillStateStatusTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return contractBillStateStatusTypeAdapter(module, contractBillStateStatusTypeAdapterProvider.get());
  }

  public static ApiModule_ContractBillStateStatusTypeAdapterFactory create(ApiModule module,
      Provider<ContractBillStateStatusTypeAdapter> contractBillStateStatusTypeAdapterProvider) {
    return new ApiModule_ContractBillStateStatusTypeAdapterFactory(module, contractBillStateStatusTypeAdapterProvider);
  }

  /**
   * Callers that already hold an adapter can use this without a provider. A null from the module
   * throws NullPointerException.
   */
  public static TypeAdapter<?> contractBillStateStatusTypeAdapter(ApiModule instance,
      ContractBillStateStatusTypeAdapter contractBillStateStatusTypeAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.contractBillStateStatusTypeAdapter(contractBillStateStatusTypeAdapter));
  }
}
