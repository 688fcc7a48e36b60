/*
 * Exposes a CustomerClassTypeAdapter as a Gson TypeAdapter<?>. The concrete adapter is taken from
 * a stored provider and routed through ApiModule.customerClassTypeAdapter.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.CustomerClassTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_CustomerClassTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  /**
   * Held unresolved until get runs, so constructing the factory does not construct the adapter.
   */
  private final Provider<CustomerClassTypeAdapter> customerClassTypeAdapterProvider;

  public ApiModule_CustomerClassTypeAdapterFactory(ApiModule module,
      Provider<CustomerClassTypeAdapter> customerClassTypeAdapterProvider) {
    this.module = module;
    this.customerClassTypeAdapterProvider = customerClassTypeAdapterProvider;
  }

  /**
   * Every call resolves the provider and calls the module method again. Whether one adapter is
   * shared across calls depends on the provider.
   */
  @Override
  public TypeAdapter<?> get() {
    return customerClassTypeAdapter(module, customerClassTypeAdapterProvider.get());
  }

  public static ApiModule_CustomerClassTypeAdapterFactory create(ApiModule module,
      Provider<CustomerClassTypeAdapter> customerClassTypeAdapterProvider) {
    return new ApiModule_CustomerClassTypeAdapterFactory(module, customerClassTypeAdapterProvider);
  }

  /**
   * The module's result is checked, and a null makes this throw NullPointerException.
   */
  public static TypeAdapter<?> customerClassTypeAdapter(ApiModule instance,
      CustomerClassTypeAdapter customerClassTypeAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.customerClassTypeAdapter(customerClassTypeAdapter));
  }
}
