/*
 * Supplies a Gson TypeAdapter to Dagger by passing a WidgetTypeTypeAdapter from its provider to
 * ApiModule.widgetTypeTypeAdapter and null-checking the result. get() is the per-request path. The
 * static create and widgetTypeTypeAdapter methods let callers build the factory, or run the same
 * provision, without an instance.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.WidgetTypeTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_WidgetTypeTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<WidgetTypeTypeAdapter> widgetTypeTypeAdapterProvider;

  public ApiModule_WidgetTypeTypeAdapterFactory(ApiModule module, Provider<WidgetTypeTypeAdapter> widgetTypeTypeAdapterProvider) {
    this.module = module;
    this.widgetTypeTypeAdapterProvider = widgetTypeTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    // The provider is consulted on each get() call, so whether the adapter is shared or new
    // depends on how that provider is bound.
    return widgetTypeTypeAdapter(module, widgetTypeTypeAdapterProvider.get());
  }

  public static ApiModule_WidgetTypeTypeAdapterFactory create(ApiModule module, Provider<WidgetTypeTypeAdapter> widgetTypeTypeAdapterProvider) {
    return new ApiModule_WidgetTypeTypeAdapterFactory(module, widgetTypeTypeAdapterProvider);
  }

  public static TypeAdapter<?> widgetTypeTypeAdapter(ApiModule instance, WidgetTypeTypeAdapter widgetTypeTypeAdapter) {
    // A null return from the module method throws a NullPointerException here rather than later at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.widgetTypeTypeAdapter(widgetTypeTypeAdapter));
  }
}
