/*
 * Obtains a ClientActivityConsumptionBinding directly from the stored ConsumptionModule, which
 * needs no other dependency; get() delegates to the static customerConsentsBinding every time.
 */
package lv.cytavel.elektrum.client.ui.consumption.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityConsumptionBinding;

public final class ConsumptionModule_CustomerConsentsBindingFactory implements Factory<ClientActivityConsumptionBinding> {
  private final ConsumptionModule module;

  public ConsumptionModule_CustomerConsentsBindingFactory(ConsumptionModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityConsumptionBinding get() {
    return customerConsentsBinding(module);
  }

  public static ConsumptionModule_CustomerConsentsBindingFactory create(ConsumptionModule module) {
    return new ConsumptionModule_CustomerConsentsBindingFactory(module);
  }

  /**
   * Whether repeated calls return the same binding depends on the module method; a null result
   * makes checkNotNullFromProvides throw NullPointerException.
   */
  public static ClientActivityConsumptionBinding customerConsentsBinding(ConsumptionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.customerConsentsBinding());
  }
}
