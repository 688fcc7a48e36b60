/*
 * Hands a LocalizedStringTypeAdapter from its provider to ApiModule.localizedStringTypeAdapter and
 * exposes the result under the wider TypeAdapter<?> type. get resolves the provider each time,
 * then defers to the static helper, which also serves callers that already hold the adapter.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.LocalizedStringTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_LocalizedStringTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<LocalizedStringTypeAdapter> localizedStringTypeAdapterProvider;

  public ApiModule_LocalizedStringTypeAdapterFactory(ApiModule module, Provider<LocalizedStringTypeAdapter> localizedStringTypeAdapterProvider) {
    this.module = module;
    this.localizedStringTypeAdapterProvider = localizedStringTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return localizedStringTypeAdapter(module, localizedStringTypeAdapterProvider.get());
  }

  public static ApiModule_LocalizedStringTypeAdapterFactory create(ApiModule module, Provider<LocalizedStringTypeAdapter> localizedStringTypeAdapterProvider) {
    return new ApiModule_LocalizedStringTypeAdapterFactory(module, localizedStringTypeAdapterProvider);
  }

  public static TypeAdapter<?> localizedStringTypeAdapter(ApiModule instance, LocalizedStringTypeAdapter localizedStringTypeAdapter) {
    // A null module result fails immediately with NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.localizedStringTypeAdapter(localizedStringTypeAdapter));
  }
}
