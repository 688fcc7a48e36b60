/*
 * Provides the exchange activity binding by asking its module on each get(), with no caching.
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityExchangeBinding;

/**
 * Hands out the binding the module was built with.
 */
public final class ExchangeModule_ExchangeBindingFactory implements Factory<ClientActivityExchangeBinding> {
  private final ExchangeModule module;

  public ExchangeModule_ExchangeBindingFactory(ExchangeModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityExchangeBinding get() {
    return exchangeBinding(module);
  }

  public static ExchangeModule_ExchangeBindingFactory create(ExchangeModule module) {
    return new ExchangeModule_ExchangeBindingFactory(module);
  }

  public static ClientActivityExchangeBinding exchangeBinding(ExchangeModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing binding fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.exchangeBinding());
  }
}
