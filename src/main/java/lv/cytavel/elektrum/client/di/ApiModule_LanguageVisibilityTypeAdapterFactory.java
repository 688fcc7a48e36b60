/*
 * Exposes, as a TypeAdapter<?>, what ApiModule.languageVisibilityTypeAdapter returns for a
 * LanguageVisibilityTypeAdapter drawn from a provider. The static helper carries the real work, so
 * get and direct callers follow the same module call and null check.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.LanguageVisibilityTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_LanguageVisibilityTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<LanguageVisibilityTypeAdapter> languageVisibilityTypeAdapterProvider;

  public ApiModule_LanguageVisibilityTypeAdapterFactory(ApiModule module, Provider<LanguageVisibilityTypeAdapter> languageVisibilityTypeAdapterProvider) {
    this.module = module;
    this.languageVisibilityTypeAdapterProvider = languageVisibilityTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return languageVisibilityTypeAdapter(module, languageVisibilityTypeAdapterProvider.get());
  }

  public static ApiModule_LanguageVisibilityTypeAdapterFactory create(ApiModule module, Provider<LanguageVisibilityTypeAdapter> languageVisibilityTypeAdapterProvider) {
    return new ApiModule_LanguageVisibilityTypeAdapterFactory(module, languageVisibilityTypeAdapterProvider);
  }

  public static TypeAdapter<?> languageVisibilityTypeAdapter(ApiModule instance, LanguageVisibilityTypeAdapter languageVisibilityTypeAdapter) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing adapter fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.languageVisibilityTypeAdapter(languageVisibilityTypeAdapter));
  }
}
