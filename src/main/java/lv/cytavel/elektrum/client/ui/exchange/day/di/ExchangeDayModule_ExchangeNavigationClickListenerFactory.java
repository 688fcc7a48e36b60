/*
 * Produces the day screen's navigation listener. get() asks its provider for an
 * ExchangeDayContract.Presenter, passes it to the module's exchangeNavigationClickListener and
 * returns the result. The provider takes the interface type, so a provider that yields
 * ExchangeDayContract.Presenter, such as ExchangeDayModule_ExchangeDayPresenterFactory, fits here.
 * ExchangeDayView_Factory reaches this listener only through a Lazy.
 */
package lv.cytavel.elektrum.client.ui.exchange.day.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayContract;

/**
 * Supplies the navigation listener by passing the day presenter to the module.
 */
public final class ExchangeDayModule_ExchangeNavigationClickListenerFactory implements Factory<ExchangeDayContract.OnNavigationClickListener> {
  private final ExchangeDayModule module;

  /**
   * Called on every get(), so each listener is built around whatever presenter the provider
   * returns at that moment.
   */
  private final Provider<ExchangeDayContract.Presenter> exchangeDayPresenterProvider;

  public ExchangeDayModule_ExchangeNavigationClickListenerFactory(ExchangeDayModule module, Provider<ExchangeDayContract.Presenter> exchangeDayPresenterProvider) {
    this.module = module;
    this.exchangeDayPresenterProvider = exchangeDayPresenterProvider;
  }

  @Override
  public ExchangeDayContract.OnNavigationClickListener get() {
    return exchangeNavigationClickListener(module, exchangeDayPresenterProvider.get());
  }

  public static ExchangeDayModule_ExchangeNavigationClickListenerFactory create(ExchangeDayModule module, Provider<ExchangeDayContract.Presenter> exchangeDayPresenterProvider) {
    return new ExchangeDayModule_ExchangeNavigationClickListenerFactory(module, exchangeDayPresenterProvider);
  }

  /**
   * Static form for callers that already hold a presenter.
   */
  public static ExchangeDayContract.OnNavigationClickListener exchangeNavigationClickListener(ExchangeDayModule instance, ExchangeDayContract.Presenter exchangeDayPresenter) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.exchangeNavigationClickListener(exchangeDayPresenter));
  }
}
