/*
 * Exposes the concrete ConsumptionPresenter as a ConsumptionContract.Presenter by fetching it from
 * its provider and passing it through ConsumptionModule.consumptionPresenter; the listener
 * factories take their presenter from a provider of this contract type.
 */
package lv.cytavel.elektrum.client.ui.consumption.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.consumption.ConsumptionPresenter;

public final class ConsumptionModule_ConsumptionPresenterFactory implements Factory<ConsumptionContract.Presenter> {
  private final ConsumptionModule module;

  private final Provider<ConsumptionPresenter> consumptionPresenterProvider;

  public ConsumptionModule_ConsumptionPresenterFactory(ConsumptionModule module,
      Provider<ConsumptionPresenter> consumptionPresenterProvider) {
    this.module = module;
    this.consumptionPresenterProvider = consumptionPresenterProvider;
  }

  /**
   * Each call asks the ConsumptionPresenter provider again and runs the module method anew, so
   * sharing one presenter depends on how that provider is built, not on this factory.
   */
  @Override
  public ConsumptionContract.Presenter get() {
    return consumptionPresenter(module, consumptionPresenterProvider.get());
  }

  public static ConsumptionModule_ConsumptionPresenterFactory create(ConsumptionModule module,
      Provider<ConsumptionPresenter> consumptionPresenterProvider) {
    return new ConsumptionModule_ConsumptionPresenterFactory(module, consumptionPresenterProvider);
  }

  /**
   * Fails with NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static ConsumptionContract.Presenter consumptionPresenter(ConsumptionModule instance,
      ConsumptionPresenter consumptionPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.consumptionPresenter(consumptionPresenter));
  }
}
