/*
 * Supplies an OnAddressClickListener by fetching a ConsumptionContract.Presenter from its provider
 * and passing it to ConsumptionModule.consumptionAddressClickListener; the module instance is
 * fixed at construction and used by every call.
 */
package lv.cytavel.elektrum.client.ui.consumption.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumptionModule_ConsumptionAddressClickListenerFactory implements Factory<ConsumptionContract.OnAddressClickListener> {
  private final ConsumptionModule module;

  private final Provider<ConsumptionContract.Presenter> consumptionPresenterProvider;

  public ConsumptionModule_ConsumptionAddressClickListenerFactory(ConsumptionModule module,
      Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    this.module = module;
    this.consumptionPresenterProvider = consumptionPresenterProvider;
  }

  /**
   * Nothing is cached here: each call fetches a presenter again and runs the module method anew,
   * and consumers such as ConsumptionView_Factory wrap the listener provider in DoubleCheck.lazy
   * to keep a single result.
   */
  @Override
  public ConsumptionContract.OnAddressClickListener get() {
    return consumptionAddressClickListener(module, consumptionPresenterProvider.get());
  }

  public static ConsumptionModule_ConsumptionAddressClickListenerFactory create(
      ConsumptionModule module, Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    return new ConsumptionModule_ConsumptionAddressClickListenerFactory(module, consumptionPresenterProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so a
   * missing listener fails at this point.
   */
  public static ConsumptionContract.OnAddressClickListener consumptionAddressClickListener(
      ConsumptionModule instance, ConsumptionContract.Presenter consumptionPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.consumptionAddressClickListener(consumptionPresenter));
  }
}
