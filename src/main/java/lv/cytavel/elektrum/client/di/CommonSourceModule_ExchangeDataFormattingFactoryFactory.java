/*
 * Supplies an ExchangeDataFormattingFactory from
 * CommonSourceModule.exchangeDataFormattingFactory(), which takes no injected arguments. A null
 * result throws a NullPointerException.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory;

public final class CommonSourceModule_ExchangeDataFormattingFactoryFactory implements Factory<ExchangeDataFormattingFactory> {
  private final CommonSourceModule module;

  public CommonSourceModule_ExchangeDataFormattingFactoryFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public ExchangeDataFormattingFactory get() {
    // Each get() invokes the module method again, because this class keeps no instance of its own.
    return exchangeDataFormattingFactory(module);
  }

  public static CommonSourceModule_ExchangeDataFormattingFactoryFactory create(CommonSourceModule module) {
    return new CommonSourceModule_ExchangeDataFormattingFactoryFactory(module);
  }

  public static ExchangeDataFormattingFactory exchangeDataFormattingFactory(CommonSourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.exchangeDataFormattingFactory());
  }
}
