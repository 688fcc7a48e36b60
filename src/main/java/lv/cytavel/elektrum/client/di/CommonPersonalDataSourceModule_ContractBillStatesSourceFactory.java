/*
 * Produces a PersonalDataSource by taking a ContractBillStatesSource from its provider and passing
 * it to CommonPersonalDataSourceModule.contractBillStatesSource, which returns the result. Each
 * get() asks the provider again and calls the module method again, with no caching in this class.
 * The static helper runs the same conversion without building a factory instance.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.PersonalDataSource;
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource;

@SuppressWarnings("all")
public final class CommonPersonalDataSourceModule_ContractBillStatesSourceFactory implements Factory<PersonalDataSource> {
  private final CommonPersonalDataSourceModule module;

  /**
   * This provider is asked on every get(), so whether the same ContractBillStatesSource comes back
   * each time depends on the provider, not on this factory.
   */
  private final Provider<ContractBillStatesSource> contractBillStatesSourceProvider;

  public CommonPersonalDataSourceModule_ContractBillStatesSourceFactory(
      CommonPersonalDataSourceModule module,
      Provider<ContractBillStatesSource> contractBillStatesSourceProvider) {
    this.module = module;
    this.contractBillStatesSourceProvider = contractBillStatesSourceProvider;
  }

  @Override
  public PersonalDataSource get() {
    return contractBillStatesSource(module, contractBillStatesSourceProvider.get());
  }

  public static CommonPersonalDataSourceModule_ContractBillStatesSourceFactory create(
      CommonPersonalDataSourceModule module,
      Provider<ContractBillStatesSource> contractBillStatesSourceProvider) {
    return new CommonPersonalDataSourceModule_ContractBillStatesSourceFactory(module, contractBillStatesSourceProvider);
  }

  public static PersonalDataSource contractBillStatesSource(CommonPersonalDataSourceModule instance,
      ContractBillStatesSource contractBillStatesSource) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null result never reaches the code that requested the PersonalDataSource.
    return Preconditions.checkNotNullFromProvides(instance.contractBillStatesSource(contractBillStatesSource));
  }
}
