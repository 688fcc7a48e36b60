/*
 * Binds ExchangeItemSource to ExchangeItemSourceImpl. get() fetches the implementation from
 * exchangeSourceProvider, CommonSourceModule.exchangeSource decides what is exposed, and the
 * result is null-checked. The binding method is named exchangeSource although the type is
 * ExchangeItemSource, so search by that name when tracing the binding.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSourceImpl;

@SuppressWarnings("unchecked")
public final class CommonSourceModule_ExchangeSourceFactory implements Factory<ExchangeItemSource> {
  private final CommonSourceModule module;

  private final Provider<ExchangeItemSourceImpl> exchangeSourceProvider;

  public CommonSourceModule_ExchangeSourceFactory(CommonSourceModule module, Provider<ExchangeItemSourceImpl> exchangeSourceProvider) {
    this.module = module;
    this.exchangeSourceProvider = exchangeSourceProvider;
  }

  @Override
  public ExchangeItemSource get() {
    return exchangeSource(module, exchangeSourceProvider.get());
  }

  public static CommonSourceModule_ExchangeSourceFactory create(CommonSourceModule module, Provider<ExchangeItemSourceImpl> exchangeSourceProvider) {
    return new CommonSourceModule_ExchangeSourceFactory(module, exchangeSourceProvider);
  }

  public static ExchangeItemSource exchangeSource(CommonSourceModule instance, ExchangeItemSourceImpl exchangeSource) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.exchangeSource(exchangeSource));
  }
}
