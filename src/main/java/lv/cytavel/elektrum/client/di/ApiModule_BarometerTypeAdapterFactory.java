/*
 * Exposes a BarometerTypeAdapter as a Gson TypeAdapter<?>. get fetches the concrete adapter from
 * its provider and passes it to ApiModule.barometerTypeAdapter, which returns it under the
 * wildcard type.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.BarometerTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_BarometerTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<BarometerTypeAdapter> barometerTypeAdapterProvider;

  public ApiModule_BarometerTypeAdapterFactory(ApiModule module,
      Provider<BarometerTypeAdapter> barometerTypeAdapterProvider) {
    this.module = module;
    this.barometerTypeAdapterProvider = barometerTypeAdapterProvider;
  }

  /**
   * Each call reads the provider again and calls the module method. No adapter is stored in this
   * class.
   */
  @Override
  public TypeAdapter<?> get() {
    return barometerTypeAdapter(module, barometerTypeAdapterProvider.get());
  }

  public static ApiModule_BarometerTypeAdapterFactory create(ApiModule module,
      Provider<BarometerTypeAdapter> barometerTypeAdapterProvider) {
    return new ApiModule_BarometerTypeAdapterFactory(module, barometerTypeAdapterProvider);
  }

  /**
   * A null from the module becomes a NullPointerException instead of a null adapter.
   */
  public static TypeAdapter<?> barometerTypeAdapter(ApiModule instance,
      BarometerTypeAdapter barometerTypeAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.barometerTypeAdapter(barometerTypeAdapter));
  }
}
