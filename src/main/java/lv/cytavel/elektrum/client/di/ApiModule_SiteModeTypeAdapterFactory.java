/*
 * Provides a TypeAdapter<?> by passing a SiteModeTypeAdapter from its provider to
 * ApiModule.siteModeTypeAdapter. The provider is resolved on every get, and the module instance is
 * fixed at construction.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.SiteModeTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_SiteModeTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<SiteModeTypeAdapter> siteModeTypeAdapterProvider;

  public ApiModule_SiteModeTypeAdapterFactory(ApiModule module, Provider<SiteModeTypeAdapter> siteModeTypeAdapterProvider) {
    this.module = module;
    this.siteModeTypeAdapterProvider = siteModeTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return siteModeTypeAdapter(module, siteModeTypeAdapterProvider.get());
  }

  public static ApiModule_SiteModeTypeAdapterFactory create(ApiModule module, Provider<SiteModeTypeAdapter> siteModeTypeAdapterProvider) {
    return new ApiModule_SiteModeTypeAdapterFactory(module, siteModeTypeAdapterProvider);
  }

  public static TypeAdapter<?> siteModeTypeAdapter(ApiModule instance, SiteModeTypeAdapter siteModeTypeAdapter) {
    // Any null the module returns becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.siteModeTypeAdapter(siteModeTypeAdapter));
  }
}
