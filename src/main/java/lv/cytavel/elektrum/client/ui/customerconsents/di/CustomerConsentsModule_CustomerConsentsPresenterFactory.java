/*
 * Maps the concrete CustomerConsentsPresenter to the CustomerConsentsContract.Presenter type
 * through CustomerConsentsModule.customerConsentsPresenter. The two click-listener factories in
 * this package consume a provider of that interface type.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsPresenter;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class CustomerConsentsModule_CustomerConsentsPresenterFactory implements Factory<CustomerConsentsContract.Presenter> {
  private final CustomerConsentsModule module;

  /**
   * Holds the concrete presenter's provider; it is not called until get() runs.
   */
  private final Provider<CustomerConsentsPresenter> customerConsentsPresenterProvider;

  public CustomerConsentsModule_CustomerConsentsPresenterFactory(CustomerConsentsModule module, Provider<CustomerConsentsPresenter> customerConsentsPresenterProvider) {
    this.module = module;
    this.customerConsentsPresenterProvider = customerConsentsPresenterProvider;
  }

  @Override
  public CustomerConsentsContract.Presenter get() {
    // The concrete presenter is fetched first and then handed to the module, whose return value is
    // what consumers of the interface type receive.
    return customerConsentsPresenter(module, customerConsentsPresenterProvider.get());
  }

  public static CustomerConsentsModule_CustomerConsentsPresenterFactory create(CustomerConsentsModule module, Provider<CustomerConsentsPresenter> customerConsentsPresenterProvider) {
    return new CustomerConsentsModule_CustomerConsentsPresenterFactory(module, customerConsentsPresenterProvider);
  }

  /**
   * Static so a caller with a concrete presenter can get the interface-typed value directly.
   */
  public static CustomerConsentsContract.Presenter customerConsentsPresenter(CustomerConsentsModule instance, CustomerConsentsPresenter customerConsentsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.customerConsentsPresenter(customerConsentsPresenter));
  }
}
