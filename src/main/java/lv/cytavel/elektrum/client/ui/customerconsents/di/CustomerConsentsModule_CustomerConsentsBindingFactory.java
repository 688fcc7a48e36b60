/*
 * Supplies ClientActivityCustomerConsentsBinding straight from
 * CustomerConsentsModule.customerConsentsBinding(). This factory takes no providers, so each get()
 * depends only on the module.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityCustomerConsentsBinding;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class CustomerConsentsModule_CustomerConsentsBindingFactory implements Factory<ClientActivityCustomerConsentsBinding> {
  private final CustomerConsentsModule module;

  public CustomerConsentsModule_CustomerConsentsBindingFactory(CustomerConsentsModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityCustomerConsentsBinding get() {
    // Delegates to the static method, so get() and direct static calls behave the same.
    return customerConsentsBinding(module);
  }

  public static CustomerConsentsModule_CustomerConsentsBindingFactory create(CustomerConsentsModule module) {
    return new CustomerConsentsModule_CustomerConsentsBindingFactory(module);
  }

  /**
   * The module method runs on every call; this class stores no binding.
   */
  public static ClientActivityCustomerConsentsBinding customerConsentsBinding(CustomerConsentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.customerConsentsBinding());
  }
}
