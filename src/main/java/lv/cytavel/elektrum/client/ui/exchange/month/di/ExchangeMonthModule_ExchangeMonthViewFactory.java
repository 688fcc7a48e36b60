/*
 * Exposes the concrete ExchangeMonthView as ExchangeMonthContract.View by passing an instance from
 * its provider to the module's exchangeMonthView method. The concrete view is resolved only when
 * get() is called. The static helper lets code that already holds an ExchangeMonthView apply the
 * same mapping without a provider. A null result from the module is turned into a
 * NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.exchange.month.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthContract;
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthView;

public final class ExchangeMonthModule_ExchangeMonthViewFactory implements Factory<ExchangeMonthContract.View> {
  private final ExchangeMonthModule module;

  private final Provider<ExchangeMonthView> exchangeMonthViewProvider;

  public ExchangeMonthModule_ExchangeMonthViewFactory(ExchangeMonthModule module,
      Provider<ExchangeMonthView> exchangeMonthViewProvider) {
    this.module = module;
    this.exchangeMonthViewProvider = exchangeMonthViewProvider;
  }

  @Override
  public ExchangeMonthContract.View get() {
    return exchangeMonthView(module, exchangeMonthViewProvider.get());
  }

  public static ExchangeMonthModule_ExchangeMonthViewFactory create(ExchangeMonthModule module,
      Provider<ExchangeMonthView> exchangeMonthViewProvider) {
    return new ExchangeMonthModule_ExchangeMonthViewFactory(module, exchangeMonthViewProvider);
  }

  public static ExchangeMonthContract.View exchangeMonthView(ExchangeMonthModule instance,
      ExchangeMonthView exchangeMonthView) {
    // checkNotNullFromProvides returns the module's result unchanged unless it is null.
    return Preconditions.checkNotNullFromProvides(instance.exchangeMonthView(exchangeMonthView));
  }
}
