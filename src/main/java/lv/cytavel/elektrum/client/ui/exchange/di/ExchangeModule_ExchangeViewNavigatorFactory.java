/*
 * Exposes ExchangeViewNavigator as ExchangeContract.ViewNavigator. get() takes a concrete
 * navigator from its provider, passes it to the module's exchangeViewNavigator method and returns
 * the result. It follows the same pattern as the presenter and view mappings in this package.
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract;
import lv.cytavel.elektrum.client.ui.exchange.ExchangeViewNavigator;

/**
 * Maps the concrete ExchangeViewNavigator onto ExchangeContract.ViewNavigator.
 */
public final class ExchangeModule_ExchangeViewNavigatorFactory implements Factory<ExchangeContract.ViewNavigator> {
  private final ExchangeModule module;

  /**
   * Called once per get(), before the module method runs, so the module always receives a
   * navigator that is already built.
   */
  private final Provider<ExchangeViewNavigator> exchangeViewNavigatorProvider;

  public ExchangeModule_ExchangeViewNavigatorFactory(ExchangeModule module, Provider<ExchangeViewNavigator> exchangeViewNavigatorProvider) {
    this.module = module;
    this.exchangeViewNavigatorProvider = exchangeViewNavigatorProvider;
  }

  @Override
  public ExchangeContract.ViewNavigator get() {
    return exchangeViewNavigator(module, exchangeViewNavigatorProvider.get());
  }

  public static ExchangeModule_ExchangeViewNavigatorFactory create(ExchangeModule module, Provider<ExchangeViewNavigator> exchangeViewNavigatorProvider) {
    return new ExchangeModule_ExchangeViewNavigatorFactory(module, exchangeViewNavigatorProvider);
  }

  /**
   * Static, so a caller that already holds a navigator can map it without a factory instance.
   */
  public static ExchangeContract.ViewNavigator exchangeViewNavigator(ExchangeModule instance, ExchangeViewNavigator exchangeViewNavigator) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.exchangeViewNavigator(exchangeViewNavigator));
  }
}
