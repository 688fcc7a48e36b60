/*
 * Supplies an ExchangeDataFormattingFactory by calling the module's exchangeDataFormattingFactory
 * with no arguments. Only the module is held, so each get() calls the module again. Whether
 * callers share one formatter factory is up to that module method.
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory;

/**
 * Creates the formatting factory through the module.
 */
public final class ExchangeModule_ExchangeDataFormattingFactoryFactory implements Factory<ExchangeDataFormattingFactory> {
  private final ExchangeModule module;

  public ExchangeModule_ExchangeDataFormattingFactoryFactory(ExchangeModule module) {
    this.module = module;
  }

  @Override
  public ExchangeDataFormattingFactory get() {
    return exchangeDataFormattingFactory(module);
  }

  public static ExchangeModule_ExchangeDataFormattingFactoryFactory create(ExchangeModule module) {
    return new ExchangeModule_ExchangeDataFormattingFactoryFactory(module);
  }

  /**
   * ExchangeDayPresenter_Factory and ExchangeDayView_Factory both take this type, so one provider
   * built from this class can feed both.
   */
  public static ExchangeDataFormattingFactory exchangeDataFormattingFactory(ExchangeModule instance) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.exchangeDataFormattingFactory());
  }
}
