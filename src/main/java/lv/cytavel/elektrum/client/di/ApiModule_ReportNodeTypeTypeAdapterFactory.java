/*
 * Supplies a TypeAdapter<?> from ApiModule.reportNodeTypeTypeAdapter. Its input is an
 * ActionTypeTypeAdapter taken from actionTypeTypeAdapterProvider, so changing the input type means
 * changing both this factory and the module method's parameter.
 */
package lv.cytavel.elektrum.client.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.typeadapter.ActionTypeTypeAdapter;

@SuppressWarnings("unchecked")
public final class ApiModule_ReportNodeTypeTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  private final ApiModule module;

  private final Provider<ActionTypeTypeAdapter> actionTypeTypeAdapterProvider;

  public ApiModule_ReportNodeTypeTypeAdapterFactory(ApiModule module, Provider<ActionTypeTypeAdapter> actionTypeTypeAdapterProvider) {
    this.module = module;
    this.actionTypeTypeAdapterProvider = actionTypeTypeAdapterProvider;
  }

  @Override
  public TypeAdapter<?> get() {
    return reportNodeTypeTypeAdapter(module, actionTypeTypeAdapterProvider.get());
  }

  public static ApiModule_ReportNodeTypeTypeAdapterFactory create(ApiModule module, Provider<ActionTypeTypeAdapter> actionTypeTypeAdapterProvider) {
    return new ApiModule_ReportNodeTypeTypeAdapterFactory(module, actionTypeTypeAdapterProvider);
  }

  public static TypeAdapter<?> reportNodeTypeTypeAdapter(ApiModule instance, ActionTypeTypeAdapter actionTypeTypeAdapter) {
    // A null result from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.reportNodeTypeTypeAdapter(actionTypeTypeAdapter));
  }
}
