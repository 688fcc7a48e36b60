/*
 * Binds ExchangeConfiguration to ExchangeConfigurationImpl via
 * CommonSourceModule.exchangeWidgetConfiguration. get() resolves the implementation from its
 * provider, passes it to that module method, and returns the null-checked result. The binding
 * method and provider field carry the exchangeWidgetConfiguration name while the types are
 * ExchangeConfiguration, which matters when searching for where this binding is declared.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfigurationImpl;

@SuppressWarnings("unchecked")
public final class CommonSourceModule_ExchangeWidgetConfigurationFactory implements Factory<ExchangeConfiguration> {
  private final CommonSourceModule module;

  private final Provider<ExchangeConfigurationImpl> exchangeWidgetConfigurationProvider;

  public CommonSourceModule_ExchangeWidgetConfigurationFactory(CommonSourceModule module, Provider<ExchangeConfigurationImpl> exchangeWidgetConfigurationProvider) {
    this.module = module;
    this.exchangeWidgetConfigurationProvider = exchangeWidgetConfigurationProvider;
  }

  @Override
  public ExchangeConfiguration get() {
    // The provider is asked on each call, so sharing of the configuration object is governed by
    // its binding.
    return exchangeWidgetConfiguration(module, exchangeWidgetConfigurationProvider.get());
  }

  public static CommonSourceModule_ExchangeWidgetConfigurationFactory create(CommonSourceModule module, Provider<ExchangeConfigurationImpl> exchangeWidgetConfigurationProvider) {
    return new CommonSourceModule_ExchangeWidgetConfigurationFactory(module, exchangeWidgetConfigurationProvider);
  }

  public static ExchangeConfiguration exchangeWidgetConfiguration(CommonSourceModule instance, ExchangeConfigurationImpl exchangeWidgetConfiguration) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.exchangeWidgetConfiguration(exchangeWidgetConfiguration));
  }
}
