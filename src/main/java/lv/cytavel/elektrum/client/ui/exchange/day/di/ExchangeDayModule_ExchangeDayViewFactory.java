/*
 * Exposes ExchangeDayView as ExchangeDayContract.View. get() takes a concrete view from its
 * provider, runs it through the module's exchangeDayView method and returns the result. The module
 * is the one given at construction, and the view provider is called on each get().
 */
package lv.cytavel.elektrum.client.ui.exchange.day.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayContract;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayView;

/**
 * Maps the concrete ExchangeDayView onto ExchangeDayContract.View.
 */
public final class ExchangeDayModule_ExchangeDayViewFactory implements Factory<ExchangeDayContract.View> {
  private final ExchangeDayModule module;

  /**
   * ExchangeDayView_Factory produces this type. Each of its get() calls builds a new view, which
   * then passes through this mapping.
   */
  private final Provider<ExchangeDayView> exchangeDayViewProvider;

  public ExchangeDayModule_ExchangeDayViewFactory(ExchangeDayModule module, Provider<ExchangeDayView> exchangeDayViewProvider) {
    this.module = module;
    this.exchangeDayViewProvider = exchangeDayViewProvider;
  }

  @Override
  public ExchangeDayContract.View get() {
    return exchangeDayView(module, exchangeDayViewProvider.get());
  }

  public static ExchangeDayModule_ExchangeDayViewFactory create(ExchangeDayModule module, Provider<ExchangeDayView> exchangeDayViewProvider) {
    return new ExchangeDayModule_ExchangeDayViewFactory(module, exchangeDayViewProvider);
  }

  /**
   * Static form for callers that already hold a concrete view.
   */
  public static ExchangeDayContract.View exchangeDayView(ExchangeDayModule instance, ExchangeDayView exchangeDayView) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.exchangeDayView(exchangeDayView));
  }
}
