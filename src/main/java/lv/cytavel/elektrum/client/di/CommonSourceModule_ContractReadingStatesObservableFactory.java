/*
 * Supplies ContractReadingStatesObservable by calling
 * CommonSourceModule.contractReadingStatesObservable(), which needs no arguments. Each get() calls
 * the module again, and this class stores only the module reference.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesObservable;

@SuppressWarnings("all")
public final class CommonSourceModule_ContractReadingStatesObservableFactory implements Factory<ContractReadingStatesObservable> {
  private final CommonSourceModule module;

  public CommonSourceModule_ContractReadingStatesObservableFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public ContractReadingStatesObservable get() {
    return contractReadingStatesObservable(module);
  }

  public static CommonSourceModule_ContractReadingStatesObservableFactory create(
      CommonSourceModule module) {
    return new CommonSourceModule_ContractReadingStatesObservableFactory(module);
  }

  public static ContractReadingStatesObservable contractReadingStatesObservable(CommonSourceModule instance) {
    // A null from the module is rejected with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.contractReadingStatesObservable());
  }
}
