/*
 * Produces a TypeAdapter<?> from ApiModule.userTypeTypeAdapter, given a UserTypeTypeAdapter from
 * its provider. Both the instance path and the static path end in the same module call and null
 * check.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.UserTypeTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_UserTypeTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<UserTypeTypeAdapter> userTypeTypeAdapterProvider;

  public ApiModule_UserTypeTypeAdapterFactory(ApiModule module, Provider<UserTypeTypeAdapter> userTypeTypeAdapterProvider) {
    this.module = module;
    this.userTypeTypeAdapterProvider = userTypeTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return userTypeTypeAdapter(module, userTypeTypeAdapterProvider.get());
  }

  public static ApiModule_UserTypeTypeAdapterFactory create(ApiModule module, Provider<UserTypeTypeAdapter> userTypeTypeAdapterProvider) {
    return new ApiModule_UserTypeTypeAdapterFactory(module, userTypeTypeAdapterProvider);
  }

  public static TypeAdapter<?> userTypeTypeAdapter(ApiModule instance, UserTypeTypeAdapter userTypeTypeAdapter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.userTypeTypeAdapter(userTypeTypeAdapter));
  }
}
