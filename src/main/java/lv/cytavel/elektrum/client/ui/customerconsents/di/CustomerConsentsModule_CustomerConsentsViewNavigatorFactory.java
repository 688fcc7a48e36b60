/*
 * Exposes the concrete CustomerConsentsViewNavigator as CustomerConsentsContract.ViewNavigator.
 * get() obtains a navigator from its provider, then returns the result of
 * CustomerConsentsModule.customerConsentsViewNavigator for it.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsViewNavigator;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class CustomerConsentsModule_CustomerConsentsViewNavigatorFactory implements Factory<CustomerConsentsContract.ViewNavigator> {
  private final CustomerConsentsModule module;

  /**
   * Stored without being resolved; the navigator is built or fetched only when get() runs.
   */
  private final Provider<CustomerConsentsViewNavigator> customerConsentsViewNavigatorProvider;

  public CustomerConsentsModule_CustomerConsentsViewNavigatorFactory(CustomerConsentsModule module, Provider<CustomerConsentsViewNavigator> customerConsentsViewNavigatorProvider) {
    this.module = module;
    this.customerConsentsViewNavigatorProvider = customerConsentsViewNavigatorProvider;
  }

  @Override
  public CustomerConsentsContract.ViewNavigator get() {
    // Two steps on each call, navigator then module; an exception in the first leaves the module
    // uncalled.
    return customerConsentsViewNavigator(module, customerConsentsViewNavigatorProvider.get());
  }

  public static CustomerConsentsModule_CustomerConsentsViewNavigatorFactory create(CustomerConsentsModule module, Provider<CustomerConsentsViewNavigator> customerConsentsViewNavigatorProvider) {
    return new CustomerConsentsModule_CustomerConsentsViewNavigatorFactory(module, customerConsentsViewNavigatorProvider);
  }

  /**
   * Static so a caller holding a navigator can reach the contract type without this factory.
   */
  public static CustomerConsentsContract.ViewNavigator customerConsentsViewNavigator(CustomerConsentsModule instance, CustomerConsentsViewNavigator customerConsentsViewNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.customerConsentsViewNavigator(customerConsentsViewNavigator));
  }
}
