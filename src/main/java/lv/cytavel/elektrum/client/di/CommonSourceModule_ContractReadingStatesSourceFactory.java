/*
 * Provides ContractReadingStatesSource. It takes a ContractReadingStatesSourceImpl from
 * sourceProvider and passes it to CommonSourceModule.contractReadingStatesSource. The result has
 * the same type that CommonPersonalDataSourceModule_ContractReadingStatesSourceFactory takes as
 * input. Each get() runs both calls again.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSourceImpl;

@SuppressWarnings("all")
public final class CommonSourceModule_ContractReadingStatesSourceFactory implements Factory<ContractReadingStatesSource> {
  private final CommonSourceModule module;

  /**
   * Its get() runs before the module method, so a failure here means the module is never called.
   */
  private final Provider<ContractReadingStatesSourceImpl> sourceProvider;

  public CommonSourceModule_ContractReadingStatesSourceFactory(CommonSourceModule module,
      Provider<ContractReadingStatesSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ContractReadingStatesSource get() {
    return contractReadingStatesSource(module, sourceProvider.get());
  }

  public static CommonSourceModule_ContractReadingStatesSourceFactory create(
      CommonSourceModule module, Provider<ContractReadingStatesSourceImpl> sourceProvider) {
    return new CommonSourceModule_ContractReadingStatesSourceFactory(module, sourceProvider);
  }

  public static ContractReadingStatesSource contractReadingStatesSource(CommonSourceModule instance,
      ContractReadingStatesSourceImpl source) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.contractReadingStatesSource(source));
  }
}
