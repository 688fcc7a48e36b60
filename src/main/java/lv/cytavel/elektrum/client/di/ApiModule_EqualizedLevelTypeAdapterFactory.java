/*
 * Exposes, as a Gson TypeAdapter<?>, whatever ApiModule.equalizedLevelTypeAdapter returns, feeding
 * it an EqualizedLevelTypeAdapter taken from a provider. get resolves that provider on each call
 * and routes through the static helper, which callers holding a concrete adapter can also use
 * directly.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.EqualizedLevelTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_EqualizedLevelTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<EqualizedLevelTypeAdapter> equalizedLevelTypeAdapterProvider;

  public ApiModule_EqualizedLevelTypeAdapterFactory(ApiModule module, Provider<EqualizedLevelTypeAdapter> equalizedLevelTypeAdapterProvider) {
    this.module = module;
    this.equalizedLevelTypeAdapterProvider = equalizedLevelTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return equalizedLevelTypeAdapter(module, equalizedLevelTypeAdapterProvider.get());
  }

  public static ApiModule_EqualizedLevelTypeAdapterFactory create(ApiModule module, Provider<EqualizedLevelTypeAdapter> equalizedLevelTypeAdapterProvider) {
    return new ApiModule_EqualizedLevelTypeAdapterFactory(module, equalizedLevelTypeAdapterProvider);
  }

  public static TypeAdapter<?> equalizedLevelTypeAdapter(ApiModule instance, EqualizedLevelTypeAdapter equalizedLevelTypeAdapter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null TypeAdapter<?> is handed on to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.equalizedLevelTypeAdapter(equalizedLevelTypeAdapter));
  }
}
