/*
 * Hands a UnixTimestampTypeAdapter, held in unixTimestampTypeConverterProvider, to
 * ApiModule.unixTimestampTypeAdapter and exposes the result as TypeAdapter<?>. get resolves the
 * provider every time and goes through the static helper.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.UnixTimestampTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_UnixTimestampTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<UnixTimestampTypeAdapter> unixTimestampTypeConverterProvider;

  public ApiModule_UnixTimestampTypeAdapterFactory(ApiModule module, Provider<UnixTimestampTypeAdapter> unixTimestampTypeConverterProvider) {
    this.module = module;
    this.unixTimestampTypeConverterProvider = unixTimestampTypeConverterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return unixTimestampTypeAdapter(module, unixTimestampTypeConverterProvider.get());
  }

  public static ApiModule_UnixTimestampTypeAdapterFactory create(ApiModule module, Provider<UnixTimestampTypeAdapter> unixTimestampTypeConverterProvider) {
    return new ApiModule_UnixTimestampTypeAdapterFactory(module, unixTimestampTypeConverterProvider);
  }

  public static TypeAdapter<?> unixTimestampTypeAdapter(ApiModule instance, UnixTimestampTypeAdapter unixTimestampTypeConverter) {
    // A null module result is rejected with NullPointerException, so no null adapter reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.unixTimestampTypeAdapter(unixTimestampTypeConverter));
  }
}
