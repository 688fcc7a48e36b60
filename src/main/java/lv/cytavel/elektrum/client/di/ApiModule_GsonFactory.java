/*
 * Produces the Gson instance by giving ApiModule.gson the set of TypeAdapter<?> values from its
 * provider. The set is fetched on each get, so each call sees whatever the provider supplies at
 * that moment.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApiModule_GsonFactory implements Factory<Gson> {
  private final ApiModule module;

  private final Provider<Set<TypeAdapter<?>>> typeAdaptersProvider;

  public ApiModule_GsonFactory(ApiModule module, Provider<Set<TypeAdapter<?>>> typeAdaptersProvider) {
    this.module = module;
    this.typeAdaptersProvider = typeAdaptersProvider;
  }

  @Override
  public Gson get() {
    return gson(module, typeAdaptersProvider.get());
  }

  public static ApiModule_GsonFactory create(ApiModule module, Provider<Set<TypeAdapter<?>>> typeAdaptersProvider) {
    return new ApiModule_GsonFactory(module, typeAdaptersProvider);
  }

  public static Gson gson(ApiModule instance, Set<TypeAdapter<?>> typeAdapters) {
    // Throws NullPointerException if the module hands back a null Gson.
    return Preconditions.checkNotNullFromProvides(instance.gson(typeAdapters));
  }
}
