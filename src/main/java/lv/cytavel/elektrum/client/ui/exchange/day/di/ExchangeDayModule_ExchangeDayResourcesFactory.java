/*
 * Exposes ExchangeDayResourcesImpl as ExchangeDayResources. get() takes an implementation from its
 * provider, passes it to the module's exchangeDayResources method and returns the module's result.
 * The module is fixed at construction, and the implementation provider is called on each get().
 */
package lv.cytavel.elektrum.client.ui.exchange.day.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayResources;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayResourcesImpl;

/**
 * Maps ExchangeDayResourcesImpl onto ExchangeDayResources.
 */
public final class ExchangeDayModule_ExchangeDayResourcesFactory implements Factory<ExchangeDayResources> {
  private final ExchangeDayModule module;

  /**
   * A provider such as ExchangeDayResourcesImpl_Factory fits here, and its get() builds a new
   * object every time.
   */
  private final Provider<ExchangeDayResourcesImpl> exchangeDayResourcesProvider;

  public ExchangeDayModule_ExchangeDayResourcesFactory(ExchangeDayModule module, Provider<ExchangeDayResourcesImpl> exchangeDayResourcesProvider) {
    this.module = module;
    this.exchangeDayResourcesProvider = exchangeDayResourcesProvider;
  }

  @Override
  public ExchangeDayResources get() {
    return exchangeDayResources(module, exchangeDayResourcesProvider.get());
  }

  public static ExchangeDayModule_ExchangeDayResourcesFactory create(ExchangeDayModule module, Provider<ExchangeDayResourcesImpl> exchangeDayResourcesProvider) {
    return new ExchangeDayModule_ExchangeDayResourcesFactory(module, exchangeDayResourcesProvider);
  }

  /**
   * The module decides what to return for the given implementation. This method only forwards the
   * call.
   */
  public static ExchangeDayResources exchangeDayResources(ExchangeDayModule instance, ExchangeDayResourcesImpl exchangeDayResources) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.exchangeDayResources(exchangeDayResources));
  }
}
