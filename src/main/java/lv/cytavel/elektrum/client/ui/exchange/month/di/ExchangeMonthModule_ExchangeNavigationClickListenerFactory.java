/*
 * Builds the navigation click listener of the exchange month screen by giving the month presenter
 * to the module's exchangeNavigationClickListener method. The presenter comes from its provider at
 * get() time, so the listener receives the interface-typed presenter produced by the presenter
 * factory in this package. The static helper allows the same call with a presenter already in
 * hand. A null listener from the module fails with NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.exchange.month.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthContract;

public final class ExchangeMonthModule_ExchangeNavigationClickListenerFactory implements Factory<ExchangeMonthContract.OnNavigationClickListener> {
  private final ExchangeMonthModule module;

  private final Provider<ExchangeMonthContract.Presenter> exchangeMonthPresenterProvider;

  public ExchangeMonthModule_ExchangeNavigationClickListenerFactory(ExchangeMonthModule module,
      Provider<ExchangeMonthContract.Presenter> exchangeMonthPresenterProvider) {
    this.module = module;
    this.exchangeMonthPresenterProvider = exchangeMonthPresenterProvider;
  }

  @Override
  public ExchangeMonthContract.OnNavigationClickListener get() {
    return exchangeNavigationClickListener(module, exchangeMonthPresenterProvider.get());
  }

  public static ExchangeMonthModule_ExchangeNavigationClickListenerFactory create(
      ExchangeMonthModule module,
      Provider<ExchangeMonthContract.Presenter> exchangeMonthPresenterProvider) {
    return new ExchangeMonthModule_ExchangeNavigationClickListenerFactory(module, exchangeMonthPresenterProvider);
  }

  public static ExchangeMonthContract.OnNavigationClickListener exchangeNavigationClickListener(
      ExchangeMonthModule instance, ExchangeMonthContract.Presenter exchangeMonthPresenter) {
    // The check fails fast when the module method returns null, instead of leaving a null listener
    // to be found on the first click.
    return Preconditions.checkNotNullFromProvides(instance.exchangeNavigationClickListener(exchangeMonthPresenter));
  }
}
