/*
 * Provides ExchangeObservable from CommonSourceModule.exchangeObservable(), with no dependencies
 * beyond the module, and throws a NullPointerException if the module returns null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable;

public final class CommonSourceModule_ExchangeObservableFactory implements Factory<ExchangeObservable> {
  private final CommonSourceModule module;

  public CommonSourceModule_ExchangeObservableFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public ExchangeObservable get() {
    // This call reaches the module every time, so whether callers share one observable depends on
    // the module or the component scope.
    return exchangeObservable(module);
  }

  public static CommonSourceModule_ExchangeObservableFactory create(CommonSourceModule module) {
    return new CommonSourceModule_ExchangeObservableFactory(module);
  }

  public static ExchangeObservable exchangeObservable(CommonSourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.exchangeObservable());
  }
}
