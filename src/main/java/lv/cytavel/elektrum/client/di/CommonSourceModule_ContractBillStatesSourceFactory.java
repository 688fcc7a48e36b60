/*
 * Binds ContractBillStatesSource: get() takes a ContractBillStatesSourceImpl from sourceProvider
 * and passes it to CommonSourceModule.contractBillStatesSource. ContractBillStatesSource is the
 * type that CommonPersonalDataSourceModule_ContractBillStatesSourceFactory asks its provider for,
 * so it is the input to that PersonalDataSource step. Nothing is cached here.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource;
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSourceImpl;

@SuppressWarnings("all")
public final class CommonSourceModule_ContractBillStatesSourceFactory implements Factory<ContractBillStatesSource> {
  private final CommonSourceModule module;

  /**
   * Asked once per get(), before the module method is called.
   */
  private final Provider<ContractBillStatesSourceImpl> sourceProvider;

  public CommonSourceModule_ContractBillStatesSourceFactory(CommonSourceModule module,
      Provider<ContractBillStatesSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ContractBillStatesSource get() {
    return contractBillStatesSource(module, sourceProvider.get());
  }

  public static CommonSourceModule_ContractBillStatesSourceFactory create(CommonSourceModule module,
      Provider<ContractBillStatesSourceImpl> sourceProvider) {
    return new CommonSourceModule_ContractBillStatesSourceFactory(module, sourceProvider);
  }

  public static ContractBillStatesSource contractBillStatesSource(CommonSourceModule instance,
      ContractBillStatesSourceImpl source) {
    // Returns the module's value unless it is null, which raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.contractBillStatesSource(source));
  }
}
