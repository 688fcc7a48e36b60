/*
 * Produces the exchange screen's close listener. get() takes an ExchangeContract.Presenter from
 * its provider and passes it to the module's closeClickListener. The module is fixed at
 * construction, and the presenter is fetched anew on every get().
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract;

/**
 * Supplies the close listener by passing the presenter to the module.
 */
public final class ExchangeModule_CloseClickListenerFactory implements Factory<ExchangeContract.OnCloseClickListener> {
  private final ExchangeModule module;

  /**
   * Typed as the contract interface, which is the type ExchangeModule_ExchangePresenterFactory
   * produces.
   */
  private final Provider<ExchangeContract.Presenter> exchangePresenterProvider;

  public ExchangeModule_CloseClickListenerFactory(ExchangeModule module, Provider<ExchangeContract.Presenter> exchangePresenterProvider) {
    this.module = module;
    this.exchangePresenterProvider = exchangePresenterProvider;
  }

  @Override
  public ExchangeContract.OnCloseClickListener get() {
    return closeClickListener(module, exchangePresenterProvider.get());
  }

  public static ExchangeModule_CloseClickListenerFactory create(ExchangeModule module, Provider<ExchangeContract.Presenter> exchangePresenterProvider) {
    return new ExchangeModule_CloseClickListenerFactory(module, exchangePresenterProvider);
  }

  /**
   * Static, so a presenter already in hand can be turned into a close listener without a factory
   * instance.
   */
  public static ExchangeContract.OnCloseClickListener closeClickListener(ExchangeModule instance, ExchangeContract.Presenter exchangePresenter) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.closeClickListener(exchangePresenter));
  }
}
