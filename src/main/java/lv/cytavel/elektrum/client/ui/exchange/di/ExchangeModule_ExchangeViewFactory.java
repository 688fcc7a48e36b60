/*
 * Exposes ExchangeView as ExchangeContract.View. get() takes a concrete view from its provider,
 * runs it through the module's exchangeView method and returns the result. The module reference is
 * fixed at construction.
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract;
import lv.cytavel.elektrum.client.ui.exchange.ExchangeView;

/**
 * Maps the concrete ExchangeView onto ExchangeContract.View.
 */
public final class ExchangeModule_ExchangeViewFactory implements Factory<ExchangeContract.View> {
  private final ExchangeModule module;

  /**
   * Called on each get(), so the view that is mapped is whatever this provider returns at that
   * moment.
   */
  private final Provider<ExchangeView> exchangeViewProvider;

  public ExchangeModule_ExchangeViewFactory(ExchangeModule module, Provider<ExchangeView> exchangeViewProvider) {
    this.module = module;
    this.exchangeViewProvider = exchangeViewProvider;
  }

  @Override
  public ExchangeContract.View get() {
    return exchangeView(module, exchangeViewProvider.get());
  }

  public static ExchangeModule_ExchangeViewFactory create(ExchangeModule module, Provider<ExchangeView> exchangeViewProvider) {
    return new ExchangeModule_ExchangeViewFactory(module, exchangeViewProvider);
  }

  /**
   * Static form for callers that already hold a concrete view.
   */
  public static ExchangeContract.View exchangeView(ExchangeModule instance, ExchangeView exchangeView) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.exchangeView(exchangeView));
  }
}
