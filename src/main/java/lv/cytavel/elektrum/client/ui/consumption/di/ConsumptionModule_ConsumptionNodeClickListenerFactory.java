/*
 * Supplies an OnConsumptionNodeClickListener by fetching a ConsumptionContract.Presenter from its
 * provider and passing it to ConsumptionModule.consumptionNodeClickListener; the module instance
 * set at construction serves all calls.
 */
package lv.cytavel.elektrum.client.ui.consumption.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumptionModule_ConsumptionNodeClickListenerFactory implements Factory<ConsumptionContract.OnConsumptionNodeClickListener> {
  private final ConsumptionModule module;

  private final Provider<ConsumptionContract.Presenter> consumptionPresenterProvider;

  public ConsumptionModule_ConsumptionNodeClickListenerFactory(ConsumptionModule module,
      Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    this.module = module;
    this.consumptionPresenterProvider = consumptionPresenterProvider;
  }

  /**
   * Each call resolves the presenter again and builds the listener through the module anew; this
   * factory stores no result, and single use per view comes from DoubleCheck.lazy in
   * ConsumptionView_Factory.
   */
  @Override
  public ConsumptionContract.OnConsumptionNodeClickListener get() {
    return consumptionNodeClickListener(module, consumptionPresenterProvider.get());
  }

  public static ConsumptionModule_ConsumptionNodeClickListenerFactory create(
      ConsumptionModule module, Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    return new ConsumptionModule_ConsumptionNodeClickListenerFactory(module, consumptionPresenterProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException here.
   */
  public static ConsumptionContract.OnConsumptionNodeClickListener consumptionNodeClickListener(
      ConsumptionModule instance, ConsumptionContract.Presenter consumptionPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.consumptionNodeClickListener(consumptionPresenter));
  }
}
