/*
 * Provides a PersonalDataSource built from a ContractsSource: get() fetches the source from its
 * provider and hands it to CommonPersonalDataSourceModule.contractsSource. The conversion lives in
 * the static method, so it can be run with any module instance and source without a factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.PersonalDataSource;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;

@SuppressWarnings("all")
public final class CommonPersonalDataSourceModule_ContractsSourceFactory implements Factory<PersonalDataSource> {
  private final CommonPersonalDataSourceModule module;

  private final Provider<ContractsSource> contractsSourceProvider;

  public CommonPersonalDataSourceModule_ContractsSourceFactory(
      CommonPersonalDataSourceModule module, Provider<ContractsSource> contractsSourceProvider) {
    this.module = module;
    this.contractsSourceProvider = contractsSourceProvider;
  }

  @Override
  public PersonalDataSource get() {
    // The provider is asked first; if it throws, contractsSource on the module is never called.
    return contractsSource(module, contractsSourceProvider.get());
  }

  public static CommonPersonalDataSourceModule_ContractsSourceFactory create(
      CommonPersonalDataSourceModule module, Provider<ContractsSource> contractsSourceProvider) {
    return new CommonPersonalDataSourceModule_ContractsSourceFactory(module, contractsSourceProvider);
  }

  public static PersonalDataSource contractsSource(CommonPersonalDataSourceModule instance,
      ContractsSource contractsSource) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.contractsSource(contractsSource));
  }
}
