/*
 * Supplies an OnDataOptionClickListener by fetching a ConsumptionContract.Presenter from its
 * provider and passing it to ConsumptionModule.consumptionDataOptionsClickListener; one module
 * instance, set at construction, serves every call.
 */
package lv.cytavel.elektrum.client.ui.consumption.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumptionModule_ConsumptionDataOptionsClickListenerFactory implements Factory<ConsumptionContract.OnDataOptionClickListener> {
  private final ConsumptionModule module;

  private final Provider<ConsumptionContract.Presenter> consumptionPresenterProvider;

  public ConsumptionModule_ConsumptionDataOptionsClickListenerFactory(ConsumptionModule module,
      Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    this.module = module;
    this.consumptionPresenterProvider = consumptionPresenterProvider;
  }

  /**
   * Each call fetches the presenter again and invokes the module method anew, and no result is
   * stored in this factory, so any single-instance guarantee comes from how the consumer wraps the
   * provider.
   */
  @Override
  public ConsumptionContract.OnDataOptionClickListener get() {
    return consumptionDataOptionsClickListener(module, consumptionPresenterProvider.get());
  }

  public static ConsumptionModule_ConsumptionDataOptionsClickListenerFactory create(
      ConsumptionModule module, Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    return new ConsumptionModule_ConsumptionDataOptionsClickListenerFactory(module, consumptionPresenterProvider);
  }

  /**
   * A null result from the module method makes checkNotNullFromProvides throw NullPointerException
   * rather than return null.
   */
  public static ConsumptionContract.OnDataOptionClickListener consumptionDataOptionsClickListener(
      ConsumptionModule instance, ConsumptionContract.Presenter consumptionPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.consumptionDataOptionsClickListener(consumptionPresenter));
  }
}
