/*
 * Exposes ExchangePresenter as ExchangeContract.Presenter. get() takes a concrete presenter from
 * its provider, passes it to the module's exchangePresenter method and returns the result. The
 * close and exchange click listener factories take the interface type this class produces.
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract;
import lv.cytavel.elektrum.client.ui.exchange.ExchangePresenter;

/**
 * Maps the concrete ExchangePresenter onto ExchangeContract.Presenter.
 */
public final class ExchangeModule_ExchangePresenterFactory implements Factory<ExchangeContract.Presenter> {
  private final ExchangeModule module;

  /**
   * Called once per get(), before the module method, so the module only receives a presenter that
   * is already built.
   */
  private final Provider<ExchangePresenter> exchangePresenterProvider;

  public ExchangeModule_ExchangePresenterFactory(ExchangeModule module, Provider<ExchangePresenter> exchangePresenterProvider) {
    this.module = module;
    this.exchangePresenterProvider = exchangePresenterProvider;
  }

  @Override
  public ExchangeContract.Presenter get() {
    return exchangePresenter(module, exchangePresenterProvider.get());
  }

  public static ExchangeModule_ExchangePresenterFactory create(ExchangeModule module, Provider<ExchangePresenter> exchangePresenterProvider) {
    return new ExchangeModule_ExchangePresenterFactory(module, exchangePresenterProvider);
  }

  /**
   * Static form for callers that already hold a concrete presenter.
   */
  public static ExchangeContract.Presenter exchangePresenter(ExchangeModule instance, ExchangePresenter exchangePresenter) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.exchangePresenter(exchangePresenter));
  }
}
