/*
 * Turns a ConsumptionNodeSourceImpl into the ConsumptionNodeSource interface. get() takes the
 * implementation from its provider and hands it to SourceModule.consumptionNodeSource, returning
 * that method's result. Code that asks for the interface therefore never names the implementation
 * class.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSource;
import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSourceImpl;

@SuppressWarnings("unchecked")
public final class SourceModule_ConsumptionNodeSourceFactory implements Factory<ConsumptionNodeSource> {
  private final SourceModule module;

  private final Provider<ConsumptionNodeSourceImpl> consumptionNodeSourceProvider;

  public SourceModule_ConsumptionNodeSourceFactory(SourceModule module, Provider<ConsumptionNodeSourceImpl> consumptionNodeSourceProvider) {
    this.module = module;
    this.consumptionNodeSourceProvider = consumptionNodeSourceProvider;
  }

  @Override
  public ConsumptionNodeSource get() {
    // Nothing is stored between calls, so each get() resolves the provider and calls the module
    // method again.
    return consumptionNodeSource(module, consumptionNodeSourceProvider.get());
  }

  public static SourceModule_ConsumptionNodeSourceFactory create(SourceModule module, Provider<ConsumptionNodeSourceImpl> consumptionNodeSourceProvider) {
    return new SourceModule_ConsumptionNodeSourceFactory(module, consumptionNodeSourceProvider);
  }

  public static ConsumptionNodeSource consumptionNodeSource(SourceModule instance, ConsumptionNodeSourceImpl consumptionNodeSource) {
    // Static so a caller holding the implementation can skip the Provider. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.consumptionNodeSource(consumptionNodeSource));
  }
}
