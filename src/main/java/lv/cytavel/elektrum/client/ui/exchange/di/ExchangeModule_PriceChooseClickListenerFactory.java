/*
 * Supplies the exchange screen's price-choose click listener by passing a presenter, taken from
 * its provider, to ExchangeModule.priceChooseClickListener. get() delegates to the static
 * priceChooseClickListener helper, which can also be called directly with a module and presenter
 * already at hand. In both paths a null result from the module is rejected.
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract;

public final class ExchangeModule_PriceChooseClickListenerFactory implements Factory<ExchangeContract.OnPriceChooseClickListener> {
  private final ExchangeModule module;

  private final Provider<ExchangeContract.Presenter> exchangePresenterProvider;

  public ExchangeModule_PriceChooseClickListenerFactory(ExchangeModule module,
      Provider<ExchangeContract.Presenter> exchangePresenterProvider) {
    this.module = module;
    this.exchangePresenterProvider = exchangePresenterProvider;
  }

  @Override
  public ExchangeContract.OnPriceChooseClickListener get() {
    // The presenter provider is queried on every call rather than at construction, so nothing is
    // resolved until a listener is requested.
    return priceChooseClickListener(module, exchangePresenterProvider.get());
  }

  public static ExchangeModule_PriceChooseClickListenerFactory create(ExchangeModule module,
      Provider<ExchangeContract.Presenter> exchangePresenterProvider) {
    return new ExchangeModule_PriceChooseClickListenerFactory(module, exchangePresenterProvider);
  }

  public static ExchangeContract.OnPriceChooseClickListener priceChooseClickListener(
      ExchangeModule instance, ExchangeContract.Presenter exchangePresenter) {
    return Preconditions.checkNotNullFromProvides(instance.priceChooseClickListener(exchangePresenter));
  }
}
