/*
 * Produces OnExchangePriceItemClickListener instances on demand. get pulls a presenter from the
 * stored provider and passes it, with the stored module, to the static
 * onExchangePriceItemClickListener, which delegates to the module's method and rejects a null
 * result, so get never returns null.
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract;

/**
 * Supplies the price-item listener by passing the presenter to the module.
 */
public final class ExchangeModule_OnExchangePriceItemClickListenerFactory implements Factory<ExchangeContract.OnExchangePriceItemClickListener> {
  private final ExchangeModule module;

  /**
   * Typed as ExchangeContract.Presenter whatever its name says; get resolves it once per call
   * before the module sees it.
   */
  private final Provider<ExchangeContract.Presenter> exchangeReminderPresenterProvider;

  public ExchangeModule_OnExchangePriceItemClickListenerFactory(ExchangeModule module, Provider<ExchangeContract.Presenter> exchangeReminderPresenterProvider) {
    this.module = module;
    this.exchangeReminderPresenterProvider = exchangeReminderPresenterProvider;
  }

  @Override
  public ExchangeContract.OnExchangePriceItemClickListener get() {
    // The presenter is fetched before the module method runs, so a provider that throws stops get
    // before the module is consulted.
    return onExchangePriceItemClickListener(module, exchangeReminderPresenterProvider.get());
  }

  public static ExchangeModule_OnExchangePriceItemClickListenerFactory create(ExchangeModule module, Provider<ExchangeContract.Presenter> exchangeReminderPresenterProvider) {
    return new ExchangeModule_OnExchangePriceItemClickListenerFactory(module, exchangeReminderPresenterProvider);
  }

  public static ExchangeContract.OnExchangePriceItemClickListener onExchangePriceItemClickListener(ExchangeModule instance, ExchangeContract.Presenter exchangeReminderPresenter) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.onExchangePriceItemClickListener(exchangeReminderPresenter));
  }
}
