/*
 * Supplies a TypeAdapter<?> built by ApiModule.languageListTypeAdapter. The input from the
 * provider is a LanguageTypeAdapter, and the module method determines what the returned adapter
 * handles. get resolves the provider on each call.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.LanguageTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_LanguageListTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<LanguageTypeAdapter> languageTypeAdapterProvider;

  public ApiModule_LanguageListTypeAdapterFactory(ApiModule module, Provider<LanguageTypeAdapter> languageTypeAdapterProvider) {
    this.module = module;
    this.languageTypeAdapterProvider = languageTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return languageListTypeAdapter(module, languageTypeAdapterProvider.get());
  }

  public static ApiModule_LanguageListTypeAdapterFactory create(ApiModule module, Provider<LanguageTypeAdapter> languageTypeAdapterProvider) {
    return new ApiModule_LanguageListTypeAdapterFactory(module, languageTypeAdapterProvider);
  }

  public static TypeAdapter<?> languageListTypeAdapter(ApiModule instance, LanguageTypeAdapter languageTypeAdapter) {
    // A null result from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.languageListTypeAdapter(languageTypeAdapter));
  }
}
