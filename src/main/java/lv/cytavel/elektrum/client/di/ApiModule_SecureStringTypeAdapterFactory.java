/*
 * Exposes, as a TypeAdapter<?>, what ApiModule.secureStringTypeAdapter returns for a
 * SecureStringTypeAdapter drawn from a provider. get resolves the provider each call and forwards
 * to the static helper, which direct callers can also use.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.SecureStringTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_SecureStringTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<SecureStringTypeAdapter> secureStringTypeAdapterProvider;

  public ApiModule_SecureStringTypeAdapterFactory(ApiModule module, Provider<SecureStringTypeAdapter> secureStringTypeAdapterProvider) {
    this.module = module;
    this.secureStringTypeAdapterProvider = secureStringTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return secureStringTypeAdapter(module, secureStringTypeAdapterProvider.get());
  }

  public static ApiModule_SecureStringTypeAdapterFactory create(ApiModule module, Provider<SecureStringTypeAdapter> secureStringTypeAdapterProvider) {
    return new ApiModule_SecureStringTypeAdapterFactory(module, secureStringTypeAdapterProvider);
  }

  public static TypeAdapter<?> secureStringTypeAdapter(ApiModule instance, SecureStringTypeAdapter secureStringTypeAdapter) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.secureStringTypeAdapter(secureStringTypeAdapter));
  }
}
