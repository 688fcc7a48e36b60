/*
 * Builds the exchange screen's OnResultListener by passing a presenter from its provider into
 * ExchangeModule.resulttListener. get() delegates to the static resulttListener helper, which can
 * also be used directly with a module and presenter already at hand.
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract;

public final class ExchangeModule_ResulttListenerFactory implements Factory<ExchangeContract.OnResultListener> {
  private final ExchangeModule module;

  private final Provider<ExchangeContract.Presenter> exchangePresenterProvider;

  public ExchangeModule_ResulttListenerFactory(ExchangeModule module,
      Provider<ExchangeContract.Presenter> exchangePresenterProvider) {
    this.module = module;
    this.exchangePresenterProvider = exchangePresenterProvider;
  }

  @Override
  public ExchangeContract.OnResultListener get() {
    return resulttListener(module, exchangePresenterProvider.get());
  }

  public static ExchangeModule_ResulttListenerFactory create(ExchangeModule module,
      Provider<ExchangeContract.Presenter> exchangePresenterProvider) {
    return new ExchangeModule_ResulttListenerFactory(module, exchangePresenterProvider);
  }

  public static ExchangeContract.OnResultListener resulttListener(ExchangeModule instance,
      ExchangeContract.Presenter exchangePresenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null listener is never handed to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.resulttListener(exchangePresenter));
  }
}
