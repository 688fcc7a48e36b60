/*
 * Supplies an OnNetoTabClickListener by fetching a ConsumptionContract.Presenter from its provider
 * and passing it to ConsumptionModule.consumptionNetoTabClickListener; the module instance stored
 * at construction is used for every call.
 */
package lv.cytavel.elektrum.client.ui.consumption.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumptionModule_ConsumptionNetoTabClickListenerFactory implements Factory<ConsumptionContract.OnNetoTabClickListener> {
  private final ConsumptionModule module;

  private final Provider<ConsumptionContract.Presenter> consumptionPresenterProvider;

  public ConsumptionModule_ConsumptionNetoTabClickListenerFactory(ConsumptionModule module,
      Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    this.module = module;
    this.consumptionPresenterProvider = consumptionPresenterProvider;
  }

  /**
   * No caching takes place: each call fetches a presenter again and calls the module anew, while
   * ConsumptionView_Factory wraps the listener provider in DoubleCheck.lazy to keep one listener
   * per view.
   */
  @Override
  public ConsumptionContract.OnNetoTabClickListener get() {
    return consumptionNetoTabClickListener(module, consumptionPresenterProvider.get());
  }

  public static ConsumptionModule_ConsumptionNetoTabClickListenerFactory create(
      ConsumptionModule module, Provider<ConsumptionContract.Presenter> consumptionPresenterProvider) {
    return new ConsumptionModule_ConsumptionNetoTabClickListenerFactory(module, consumptionPresenterProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive a null listener.
   */
  public static ConsumptionContract.OnNetoTabClickListener consumptionNetoTabClickListener(
      ConsumptionModule instance, ConsumptionContract.Presenter consumptionPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.consumptionNetoTabClickListener(consumptionPresenter));
  }
}
