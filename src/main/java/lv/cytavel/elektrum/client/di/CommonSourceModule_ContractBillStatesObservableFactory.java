/*
 * Provides ContractBillStatesObservable by calling
 * CommonSourceModule.contractBillStatesObservable() with no other input. Every get() goes back to
 * the module, so this factory does not decide whether callers share one observable.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesObservable;

@SuppressWarnings("all")
public final class CommonSourceModule_ContractBillStatesObservableFactory implements Factory<ContractBillStatesObservable> {
  private final CommonSourceModule module;

  public CommonSourceModule_ContractBillStatesObservableFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public ContractBillStatesObservable get() {
    return contractBillStatesObservable(module);
  }

  public static CommonSourceModule_ContractBillStatesObservableFactory create(
      CommonSourceModule module) {
    return new CommonSourceModule_ContractBillStatesObservableFactory(module);
  }

  public static ContractBillStatesObservable contractBillStatesObservable(CommonSourceModule instance) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.contractBillStatesObservable());
  }
}
