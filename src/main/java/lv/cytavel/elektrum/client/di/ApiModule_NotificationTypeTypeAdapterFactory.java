/*
 * Produces a TypeAdapter<?> from ApiModule.notificationTypeTypeAdapter, given a
 * NotificationTypeTypeAdapter pulled from a provider. Both get and direct callers go through the
 * static helper, so the null check applies on either path.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.NotificationTypeTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_NotificationTypeTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<NotificationTypeTypeAdapter> notificationTypeTypeAdapterProvider;

  public ApiModule_NotificationTypeTypeAdapterFactory(ApiModule module, Provider<NotificationTypeTypeAdapter> notificationTypeTypeAdapterProvider) {
    this.module = module;
    this.notificationTypeTypeAdapterProvider = notificationTypeTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return notificationTypeTypeAdapter(module, notificationTypeTypeAdapterProvider.get());
  }

  public static ApiModule_NotificationTypeTypeAdapterFactory create(ApiModule module, Provider<NotificationTypeTypeAdapter> notificationTypeTypeAdapterProvider) {
    return new ApiModule_NotificationTypeTypeAdapterFactory(module, notificationTypeTypeAdapterProvider);
  }

  public static TypeAdapter<?> notificationTypeTypeAdapter(ApiModule instance, NotificationTypeTypeAdapter notificationTypeTypeAdapter) {
    // A null return from the module raises NullPointerException instead of passing a null adapter
    // on.
    return Preconditions.checkNotNullFromProvides(instance.notificationTypeTypeAdapter(notificationTypeTypeAdapter));
  }
}
