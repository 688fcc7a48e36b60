/*
 * Supplies the ExchangeDataFormattingFactory created by DashboardModule. It needs no dependency
 * besides the module, so get() just delegates to the static exchangeDataFormattingFactory method.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory;

public final class DashboardModule_ExchangeDataFormattingFactoryFactory implements Factory<ExchangeDataFormattingFactory> {
  private final DashboardModule module;

  public DashboardModule_ExchangeDataFormattingFactoryFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public ExchangeDataFormattingFactory get() {
    return exchangeDataFormattingFactory(module);
  }

  public static DashboardModule_ExchangeDataFormattingFactoryFactory create(DashboardModule module) {
    return new DashboardModule_ExchangeDataFormattingFactoryFactory(module);
  }

  public static ExchangeDataFormattingFactory exchangeDataFormattingFactory(DashboardModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.exchangeDataFormattingFactory());
  }
}
