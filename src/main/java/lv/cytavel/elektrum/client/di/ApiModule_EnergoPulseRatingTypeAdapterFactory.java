/*
 * Exposes an EnergoPulseRatingTypeAdapter as a Gson TypeAdapter<?>. The concrete adapter comes
 * from a stored provider when get runs. It passes through ApiModule.energoPulseRatingTypeAdapter,
 * which returns it under the wildcard type.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.EnergoPulseRatingTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_EnergoPulseRatingTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  /**
   * Resolved lazily, so creating this factory does not create the adapter.
   */
  private final Provider<EnergoPulseRatingTypeAdapter> energoPulseRatingTypeAdapterProvider;

  public ApiModule_EnergoPulseRatingTypeAdapterFactory(ApiModule module,
      Provider<EnergoPulseRatingTypeAdapter> energoPulseRatingTypeAdapterProvider) {
    this.module = module;
    this.energoPulseRatingTypeAdapterProvider = energoPulseRatingTypeAdapterProvider;
  }

  /**
   * Repeats the lookup and the module call on every invocation. Nothing is cached in this class.
   */
  @Override
  public TypeAdapter<?> get() {
    return energoPulseRatingTypeAdapter(module, energoPulseRatingTypeAdapterProvider.get());
  }

  public static ApiModule_EnergoPulseRatingTypeAdapterFactory create(ApiModule module,
      Provider<EnergoPulseRatingTypeAdapter> energoPulseRatingTypeAdapterProvider) {
    return new ApiModule_EnergoPulseRatingTypeAdapterFactory(module, energoPulseRatingTypeAdapterProvider);
  }

  /**
   * Usable without a provider. A null returned by the module throws NullPointerException.
   */
  public static TypeAdapter<?> energoPulseRatingTypeAdapter(ApiModule instance,
      EnergoPulseRatingTypeAdapter energoPulseRatingTypeAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.energoPulseRatingTypeAdapter(energoPulseRatingTypeAdapter));
  }
}
