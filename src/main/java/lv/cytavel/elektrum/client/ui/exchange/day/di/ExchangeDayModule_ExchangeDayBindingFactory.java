/*
 * Provides the exchange-day binding by asking the module on each get(); nothing is cached here.
 */
package lv.cytavel.elektrum.client.ui.exchange.day.di;

import dagger.internal.Factory;

import lv.cytavel.elektrum.databinding.ClientFragmentExchangeDayBinding;

/**
 * Hands out the binding the module was built with, which may be null.
 */
public final class ExchangeDayModule_ExchangeDayBindingFactory implements Factory<ClientFragmentExchangeDayBinding> {
  private final ExchangeDayModule module;

  public ExchangeDayModule_ExchangeDayBindingFactory(ExchangeDayModule module) {
    this.module = module;
  }

  @Override
  public ClientFragmentExchangeDayBinding get() {
    return exchangeDayBinding(module);
  }

  public static ExchangeDayModule_ExchangeDayBindingFactory create(ExchangeDayModule module) {
    return new ExchangeDayModule_ExchangeDayBindingFactory(module);
  }

  /**
   * Static, so the value can be taken from a module without building a factory; get() only makes
   * this call on the stored module.
   */
  public static ClientFragmentExchangeDayBinding exchangeDayBinding(ExchangeDayModule instance) {
    return instance.exchangeDayBinding();
  }
}
