/*
 * Supplies ContractsSource. get() fetches a ContractsSourceImpl from its provider and gives it to
 * CommonSourceModule.contractsSource. ContractsSource is the type
 * CommonPersonalDataSourceModule_ContractsSourceFactory requests to build its PersonalDataSource.
 * Nothing is kept between calls.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSourceImpl;

@SuppressWarnings("all")
public final class CommonSourceModule_ContractsSourceFactory implements Factory<ContractsSource> {
  private final CommonSourceModule module;

  /**
   * Asked on each get() for the implementation passed to the module.
   */
  private final Provider<ContractsSourceImpl> contractsSourceProvider;

  public CommonSourceModule_ContractsSourceFactory(CommonSourceModule module,
      Provider<ContractsSourceImpl> contractsSourceProvider) {
    this.module = module;
    this.contractsSourceProvider = contractsSourceProvider;
  }

  @Override
  public ContractsSource get() {
    return contractsSource(module, contractsSourceProvider.get());
  }

  public static CommonSourceModule_ContractsSourceFactory create(CommonSourceModule module,
      Provider<ContractsSourceImpl> contractsSourceProvider) {
    return new CommonSourceModule_ContractsSourceFactory(module, contractsSourceProvider);
  }

  public static ContractsSource contractsSource(CommonSourceModule instance,
      ContractsSourceImpl contractsSource) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.contractsSource(contractsSource));
  }
}
