/*
 * Provides ContractsObservable by calling CommonSourceModule.contractsObservable() with no
 * dependencies. Every get() repeats the call, so whether callers share one instance is left to the
 * module.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.data.source.contracts.ContractsObservable;

@SuppressWarnings("all")
public final class CommonSourceModule_ContractsObservableFactory implements Factory<ContractsObservable> {
  private final CommonSourceModule module;

  public CommonSourceModule_ContractsObservableFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public ContractsObservable get() {
    return contractsObservable(module);
  }

  public static CommonSourceModule_ContractsObservableFactory create(CommonSourceModule module) {
    return new CommonSourceModule_ContractsObservableFactory(module);
  }

  public static ContractsObservable contractsObservable(CommonSourceModule instance) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.contractsObservable());
  }
}
