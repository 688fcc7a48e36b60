/*
 * Hands out the module's ClientFragmentExchangeMonthBinding and needs nothing but the module
 * itself; the binding it returns is what ContentViewFactory turns into the screen's root View.
 */
package lv.cytavel.elektrum.client.ui.exchange.month.di;

import dagger.internal.Factory;

import lv.cytavel.elektrum.databinding.ClientFragmentExchangeMonthBinding;

public final class ExchangeMonthModule_ExchangeMonthBindingFactory implements Factory<ClientFragmentExchangeMonthBinding> {
  private final ExchangeMonthModule module;

  public ExchangeMonthModule_ExchangeMonthBindingFactory(ExchangeMonthModule module) {
    this.module = module;
  }

  @Override
  public ClientFragmentExchangeMonthBinding get() {
    return exchangeMonthBinding(module);
  }

  public static ExchangeMonthModule_ExchangeMonthBindingFactory create(
      ExchangeMonthModule module) {
    return new ExchangeMonthModule_ExchangeMonthBindingFactory(module);
  }

  public static ClientFragmentExchangeMonthBinding exchangeMonthBinding(ExchangeMonthModule instance) {
    // Unlike the other module calls in this package, the result is returned without a null check,
    // so whatever the module returns reaches the caller as is.
    return instance.exchangeMonthBinding();
  }
}
