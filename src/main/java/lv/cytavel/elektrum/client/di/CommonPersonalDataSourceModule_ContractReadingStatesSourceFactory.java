/*
 * Turns a ContractReadingStatesSource into a PersonalDataSource by passing it to
 * CommonPersonalDataSourceModule.contractReadingStatesSource. On every get() the factory takes a
 * new value from its provider and calls the module method with it, and it keeps no state beyond
 * those two references. create and the static contractReadingStatesSource method give the same
 * result through a new factory or through a direct call.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.PersonalDataSource;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource;

@SuppressWarnings("all")
public final class CommonPersonalDataSourceModule_ContractReadingStatesSourceFactory implements Factory<PersonalDataSource> {
  private final CommonPersonalDataSourceModule module;

  /**
   * Called once per get() and before the module method, so if this provider throws, the module is
   * never reached.
   */
  private final Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider;

  public CommonPersonalDataSourceModule_ContractReadingStatesSourceFactory(
      CommonPersonalDataSourceModule module,
      Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider) {
    this.module = module;
    this.contractReadingStatesSourceProvider = contractReadingStatesSourceProvider;
  }

  @Override
  public PersonalDataSource get() {
    return contractReadingStatesSource(module, contractReadingStatesSourceProvider.get());
  }

  public static CommonPersonalDataSourceModule_ContractReadingStatesSourceFactory create(
      CommonPersonalDataSourceModule module,
      Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider) {
    return new CommonPersonalDataSourceModule_ContractReadingStatesSourceFactory(module, contractReadingStatesSourceProvider);
  }

  public static PersonalDataSource contractReadingStatesSource(CommonPersonalDataSourceModule instance,
      ContractReadingStatesSource contractReadingStatesSource) {
    // Returns the module's result unchanged unless it is null, in which case
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.contractReadingStatesSource(contractReadingStatesSource));
  }
}
