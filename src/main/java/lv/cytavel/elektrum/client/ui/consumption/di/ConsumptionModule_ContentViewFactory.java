/*
 * Produces the Android View for the consumption screen by fetching a
 * ClientActivityConsumptionBinding from its provider and passing it to
 * ConsumptionModule.contentView; the module instance is fixed at construction.
 */
package lv.cytavel.elektrum.client.ui.consumption.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityConsumptionBinding;

public final class ConsumptionModule_ContentViewFactory implements Factory<View> {
  private final ConsumptionModule module;

  private final Provider<ClientActivityConsumptionBinding> consumptionBindingProvider;

  public ConsumptionModule_ContentViewFactory(ConsumptionModule module,
      Provider<ClientActivityConsumptionBinding> consumptionBindingProvider) {
    this.module = module;
    this.consumptionBindingProvider = consumptionBindingProvider;
  }

  /**
   * Each call fetches a binding again and asks the module for its view, so a binding provider that
   * returns new objects also yields a different View per call.
   */
  @Override
  public View get() {
    return contentView(module, consumptionBindingProvider.get());
  }

  public static ConsumptionModule_ContentViewFactory create(ConsumptionModule module,
      Provider<ClientActivityConsumptionBinding> consumptionBindingProvider) {
    return new ConsumptionModule_ContentViewFactory(module, consumptionBindingProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static View contentView(ConsumptionModule instance,
      ClientActivityConsumptionBinding consumptionBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(consumptionBinding));
  }
}
