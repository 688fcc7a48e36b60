/*
 * Supplies the CustomerType from the module, taking no input and keeping no cache. Each get calls
 * customerType again, and a null result throws NullPointerException instead of being returned.
 */
package lv.cytavel.elektrum.client.ui.submissions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.CustomerType;

public final class SubmissionsModule_CustomerTypeFactory implements Factory<CustomerType> {
  private final SubmissionsModule module;

  public SubmissionsModule_CustomerTypeFactory(SubmissionsModule module) {
    this.module = module;
  }

  @Override
  public CustomerType get() {
    return customerType(module);
  }

  public static SubmissionsModule_CustomerTypeFactory create(SubmissionsModule module) {
    return new SubmissionsModule_CustomerTypeFactory(module);
  }

  public static CustomerType customerType(SubmissionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.customerType());
  }
}
