/*
 * Produces the listener for the day and month choice. get() takes an ExchangeContract.Presenter
 * from its provider and passes it to the module's exchangeClickListener. It follows the same
 * pattern as the close listener factory: the module is fixed, and the presenter is fetched anew on
 * every get().
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract;

/**
 * Supplies the day/month listener by passing the presenter to the module.
 */
public final class ExchangeModule_ExchangeClickListenerFactory implements Factory<ExchangeContract.OnExchangeClickListener> {
  private final ExchangeModule module;

  /**
   * Typed as the contract interface, so ExchangeModule_ExchangePresenterFactory can supply it.
   */
  private final Provider<ExchangeContract.Presenter> exchangePresenterProvider;

  public ExchangeModule_ExchangeClickListenerFactory(ExchangeModule module, Provider<ExchangeContract.Presenter> exchangePresenterProvider) {
    this.module = module;
    this.exchangePresenterProvider = exchangePresenterProvider;
  }

  @Override
  public ExchangeContract.OnExchangeClickListener get() {
    return exchangeClickListener(module, exchangePresenterProvider.get());
  }

  public static ExchangeModule_ExchangeClickListenerFactory create(ExchangeModule module, Provider<ExchangeContract.Presenter> exchangePresenterProvider) {
    return new ExchangeModule_ExchangeClickListenerFactory(module, exchangePresenterProvider);
  }

  /**
   * Static, so a caller holding a presenter can get the listener without a factory instance.
   */
  public static ExchangeContract.OnExchangeClickListener exchangeClickListener(ExchangeModule instance, ExchangeContract.Presenter exchangePresenter) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.exchangeClickListener(exchangePresenter));
  }
}
