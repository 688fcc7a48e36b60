/*
 * Provides a TypeAdapter<?> by giving a PositionTypeAdapter from its provider to
 * ApiModule.positionTypeAdapter. The provider is resolved on each get, and the static helper holds
 * the module call.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.PositionTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_PositionTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<PositionTypeAdapter> positionTypeAdapterProvider;

  public ApiModule_PositionTypeAdapterFactory(ApiModule module, Provider<PositionTypeAdapter> positionTypeAdapterProvider) {
    this.module = module;
    this.positionTypeAdapterProvider = positionTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return positionTypeAdapter(module, positionTypeAdapterProvider.get());
  }

  public static ApiModule_PositionTypeAdapterFactory create(ApiModule module, Provider<PositionTypeAdapter> positionTypeAdapterProvider) {
    return new ApiModule_PositionTypeAdapterFactory(module, positionTypeAdapterProvider);
  }

  public static TypeAdapter<?> positionTypeAdapter(ApiModule instance, PositionTypeAdapter positionTypeAdapter) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.positionTypeAdapter(positionTypeAdapter));
  }
}
