/*
 * Exposes a ConsumptionView as a ConsumptionContract.View by fetching it from its provider and
 * passing it through ConsumptionModule.customerConsentsView; the module instance given at
 * construction is used for every call.
 */
package lv.cytavel.elektrum.client.ui.consumption.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.consumption.ConsumptionView;

public final class ConsumptionModule_CustomerConsentsViewFactory implements Factory<ConsumptionContract.View> {
  private final ConsumptionModule module;

  private final Provider<ConsumptionView> consumptionViewProvider;

  public ConsumptionModule_CustomerConsentsViewFactory(ConsumptionModule module,
      Provider<ConsumptionView> consumptionViewProvider) {
    this.module = module;
    this.consumptionViewProvider = consumptionViewProvider;
  }

  /**
   * Each call fetches a view again, and with ConsumptionView_Factory as the source that means a
   * newly constructed ConsumptionView per call.
   */
  @Override
  public ConsumptionContract.View get() {
    return customerConsentsView(module, consumptionViewProvider.get());
  }

  public static ConsumptionModule_CustomerConsentsViewFactory create(ConsumptionModule module,
      Provider<ConsumptionView> consumptionViewProvider) {
    return new ConsumptionModule_CustomerConsentsViewFactory(module, consumptionViewProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module method returns
   * null.
   */
  public static ConsumptionContract.View customerConsentsView(ConsumptionModule instance,
      ConsumptionView consumptionView) {
    return Preconditions.checkNotNullFromProvides(instance.customerConsentsView(consumptionView));
  }
}
