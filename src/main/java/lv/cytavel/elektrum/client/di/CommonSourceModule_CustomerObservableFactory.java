/*
 * Provides CustomerObservable by calling CommonSourceModule.customerObservable() with no
 * arguments. Each get() calls it afresh, and only the module reference is stored.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.data.source.customer.CustomerObservable;

@SuppressWarnings("all")
public final class CommonSourceModule_CustomerObservableFactory implements Factory<CustomerObservable> {
  private final CommonSourceModule module;

  public CommonSourceModule_CustomerObservableFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public CustomerObservable get() {
    return customerObservable(module);
  }

  public static CommonSourceModule_CustomerObservableFactory create(CommonSourceModule module) {
    return new CommonSourceModule_CustomerObservableFactory(module);
  }

  public static CustomerObservable customerObservable(CommonSourceModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.customerObservable());
  }
}
