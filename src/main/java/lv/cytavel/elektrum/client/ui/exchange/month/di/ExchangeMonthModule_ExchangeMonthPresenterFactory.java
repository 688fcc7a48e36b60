/*
 * Exposes the concrete ExchangeMonthPresenter as the ExchangeMonthContract.Presenter interface:
 * get() pulls a presenter from its provider and passes it through the module's
 * exchangeMonthPresenter method. The interface-typed result is what the swipe and navigation
 * listener factories take as their presenter dependency. A null return from the module throws
 * NullPointerException inside the static helper.
 */
package lv.cytavel.elektrum.client.ui.exchange.month.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthContract;
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthPresenter;

public final class ExchangeMonthModule_ExchangeMonthPresenterFactory implements Factory<ExchangeMonthContract.Presenter> {
  private final ExchangeMonthModule module;

  private final Provider<ExchangeMonthPresenter> exchangeMonthPresenterProvider;

  public ExchangeMonthModule_ExchangeMonthPresenterFactory(ExchangeMonthModule module,
      Provider<ExchangeMonthPresenter> exchangeMonthPresenterProvider) {
    this.module = module;
    this.exchangeMonthPresenterProvider = exchangeMonthPresenterProvider;
  }

  @Override
  public ExchangeMonthContract.Presenter get() {
    // No caching happens here; each call asks the provider again, so whether view and listeners
    // see one shared presenter is decided by the provider, not by this class.
    return exchangeMonthPresenter(module, exchangeMonthPresenterProvider.get());
  }

  public static ExchangeMonthModule_ExchangeMonthPresenterFactory create(
      ExchangeMonthModule module,
      Provider<ExchangeMonthPresenter> exchangeMonthPresenterProvider) {
    return new ExchangeMonthModule_ExchangeMonthPresenterFactory(module, exchangeMonthPresenterProvider);
  }

  public static ExchangeMonthContract.Presenter exchangeMonthPresenter(ExchangeMonthModule instance,
      ExchangeMonthPresenter exchangeMonthPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.exchangeMonthPresenter(exchangeMonthPresenter));
  }
}
