/*
 * Provides a TypeAdapter<?> by passing a LinkTypeTypeAdapter from its provider to
 * ApiModule.linkTypeTypeAdapter. The provider is resolved on every get, and the module instance
 * stays fixed from construction.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.LinkTypeTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_LinkTypeTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<LinkTypeTypeAdapter> linkTypeTypeAdapterProvider;

  public ApiModule_LinkTypeTypeAdapterFactory(ApiModule module, Provider<LinkTypeTypeAdapter> linkTypeTypeAdapterProvider) {
    this.module = module;
    this.linkTypeTypeAdapterProvider = linkTypeTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return linkTypeTypeAdapter(module, linkTypeTypeAdapterProvider.get());
  }

  public static ApiModule_LinkTypeTypeAdapterFactory create(ApiModule module, Provider<LinkTypeTypeAdapter> linkTypeTypeAdapterProvider) {
    return new ApiModule_LinkTypeTypeAdapterFactory(module, linkTypeTypeAdapterProvider);
  }

  public static TypeAdapter<?> linkTypeTypeAdapter(ApiModule instance, LinkTypeTypeAdapter linkTypeTypeAdapter) {
    // Any null the module returns is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.linkTypeTypeAdapter(linkTypeTypeAdapter));
  }
}
