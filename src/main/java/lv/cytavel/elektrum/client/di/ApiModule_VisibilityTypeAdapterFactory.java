/*
 * Supplies a TypeAdapter<?> by passing a VisibilityTypeAdapter from its provider to
 * ApiModule.visibilityTypeAdapter. get resolves the provider on every call and defers to the
 * static helper, which callers holding a concrete adapter can use without a provider.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.VisibilityTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_VisibilityTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<VisibilityTypeAdapter> visibilityTypeAdapterProvider;

  public ApiModule_VisibilityTypeAdapterFactory(ApiModule module, Provider<VisibilityTypeAdapter> visibilityTypeAdapterProvider) {
    this.module = module;
    this.visibilityTypeAdapterProvider = visibilityTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return visibilityTypeAdapter(module, visibilityTypeAdapterProvider.get());
  }

  public static ApiModule_VisibilityTypeAdapterFactory create(ApiModule module, Provider<VisibilityTypeAdapter> visibilityTypeAdapterProvider) {
    return new ApiModule_VisibilityTypeAdapterFactory(module, visibilityTypeAdapterProvider);
  }

  public static TypeAdapter<?> visibilityTypeAdapter(ApiModule instance, VisibilityTypeAdapter visibilityTypeAdapter) {
    // A null return from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.visibilityTypeAdapter(visibilityTypeAdapter));
  }
}
