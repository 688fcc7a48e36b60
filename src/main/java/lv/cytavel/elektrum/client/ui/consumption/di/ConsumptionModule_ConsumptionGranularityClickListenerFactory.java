/*
 * Supplies an OnGranularityClickListener by fetching a ConsumptionContract.Presenter from its
 * provider and passing it to ConsumptionModule.consumptionGranularityClickListener; the same
 * module instance from construction serves each call.
 */
package lv.cytavel.elektrum.client.ui.consumption.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumptionModule_ConsumptionGranularityClickListenerFactory implements Factory<ConsumptionContract.OnGranularityClickListener> {
  private final ConsumptionModule module;

  private final Provider<ConsumptionContract.Presenter> consumptionPresenterProvider;

  public ConsumptionModule_ConsumptionGranularityClickListenerFactory(ConsumptionModule module,
      Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    this.module = module;
    this.consumptionPresenterProvider = consumptionPresenterProvider;
  }

  /**
   * Every call resolves the presenter again and invokes the module method anew; this factory keeps
   * nothing between calls, and memoization happens where consumers wrap the listener provider in
   * DoubleCheck.lazy.
   */
  @Override
  public ConsumptionContract.OnGranularityClickListener get() {
    return consumptionGranularityClickListener(module, consumptionPresenterProvider.get());
  }

  public static ConsumptionModule_ConsumptionGranularityClickListenerFactory create(
      ConsumptionModule module, Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    return new ConsumptionModule_ConsumptionGranularityClickListenerFactory(module, consumptionPresenterProvider);
  }

  /**
   * A null from the module method triggers NullPointerException in checkNotNullFromProvides
   * instead of being returned.
   */
  public static ConsumptionContract.OnGranularityClickListener consumptionGranularityClickListener(
      ConsumptionModule instance, ConsumptionContract.Presenter consumptionPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.consumptionGranularityClickListener(consumptionPresenter));
  }
}
