/*
 * Supplies an OnDatetimeOptionClickListener by fetching a ConsumptionContract.Presenter from its
 * provider and passing it to ConsumptionModule.consumptionDatetimeOptionClickListener; the module
 * instance given at construction is reused for every call.
 */
package lv.cytavel.elektrum.client.ui.consumption.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumptionModule_ConsumptionDatetimeOptionClickListenerFactory implements Factory<ConsumptionContract.OnDatetimeOptionClickListener> {
  private final ConsumptionModule module;

  private final Provider<ConsumptionContract.Presenter> consumptionPresenterProvider;

  public ConsumptionModule_ConsumptionDatetimeOptionClickListenerFactory(ConsumptionModule module,
      Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    this.module = module;
    this.consumptionPresenterProvider = consumptionPresenterProvider;
  }

  /**
   * Holds no cached listener: every call obtains the presenter again and asks the module anew, and
   * ConsumptionView_Factory limits this to one call per view through DoubleCheck.lazy on its
   * provider.
   */
  @Override
  public ConsumptionContract.OnDatetimeOptionClickListener get() {
    return consumptionDatetimeOptionClickListener(module, consumptionPresenterProvider.get());
  }

  public static ConsumptionModule_ConsumptionDatetimeOptionClickListenerFactory create(
      ConsumptionModule module, Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    return new ConsumptionModule_ConsumptionDatetimeOptionClickListenerFactory(module, consumptionPresenterProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null from the module method with NullPointerException, so
   * the listener passed on is never null.
   */
  public static ConsumptionContract.OnDatetimeOptionClickListener consumptionDatetimeOptionClickListener(
      ConsumptionModule instance, ConsumptionContract.Presenter consumptionPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.consumptionDatetimeOptionClickListener(consumptionPresenter));
  }
}
