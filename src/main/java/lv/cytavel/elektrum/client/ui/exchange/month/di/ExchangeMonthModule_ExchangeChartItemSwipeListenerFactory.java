/*
 * Builds the swipe listener for exchange chart items by passing the month presenter to the
 * module's exchangeChartItemSwipeListener method. The presenter is resolved through its provider
 * only when get() runs, not when the factory is built. The static helper lets a caller that
 * already holds a presenter skip the provider. A null listener from the module is rejected with
 * NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.exchange.month.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthContract;

public final class ExchangeMonthModule_ExchangeChartItemSwipeListenerFactory implements Factory<ExchangeMonthContract.OnExchangeChartItemSwipeListener> {
  private final ExchangeMonthModule module;

  private final Provider<ExchangeMonthContract.Presenter> exchangeMonthPresenterProvider;

  public ExchangeMonthModule_ExchangeChartItemSwipeListenerFactory(ExchangeMonthModule module,
      Provider<ExchangeMonthContract.Presenter> exchangeMonthPresenterProvider) {
    this.module = module;
    this.exchangeMonthPresenterProvider = exchangeMonthPresenterProvider;
  }

  @Override
  public ExchangeMonthContract.OnExchangeChartItemSwipeListener get() {
    // Every get() asks the provider again, so the listener is tied to whatever presenter instance
    // the provider yields at that moment; sharing one presenter with the view relies on the
    // provider's scoping.
    return exchangeChartItemSwipeListener(module, exchangeMonthPresenterProvider.get());
  }

  public static ExchangeMonthModule_ExchangeChartItemSwipeListenerFactory create(
      ExchangeMonthModule module,
      Provider<ExchangeMonthContract.Presenter> exchangeMonthPresenterProvider) {
    return new ExchangeMonthModule_ExchangeChartItemSwipeListenerFactory(module, exchangeMonthPresenterProvider);
  }

  public static ExchangeMonthContract.OnExchangeChartItemSwipeListener exchangeChartItemSwipeListener(
      ExchangeMonthModule instance, ExchangeMonthContract.Presenter exchangeMonthPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.exchangeChartItemSwipeListener(exchangeMonthPresenter));
  }
}
