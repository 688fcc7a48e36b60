/*
 * Exposes the concrete CustomerConsentsView as CustomerConsentsContract.View. get() pulls a view
 * from its provider and returns what CustomerConsentsModule.customerConsentsView makes of it.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsView;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class CustomerConsentsModule_CustomerConsentsViewFactory implements Factory<CustomerConsentsContract.View> {
  private final CustomerConsentsModule module;

  /**
   * Only the provider is kept, so constructing this factory creates no view.
   */
  private final Provider<CustomerConsentsView> customerConsentsViewProvider;

  public CustomerConsentsModule_CustomerConsentsViewFactory(CustomerConsentsModule module, Provider<CustomerConsentsView> customerConsentsViewProvider) {
    this.module = module;
    this.customerConsentsViewProvider = customerConsentsViewProvider;
  }

  @Override
  public CustomerConsentsContract.View get() {
    // The view provider is called on every get(), so whether callers share one view rests on that
    // provider.
    return customerConsentsView(module, customerConsentsViewProvider.get());
  }

  public static CustomerConsentsModule_CustomerConsentsViewFactory create(CustomerConsentsModule module, Provider<CustomerConsentsView> customerConsentsViewProvider) {
    return new CustomerConsentsModule_CustomerConsentsViewFactory(module, customerConsentsViewProvider);
  }

  /**
   * Static variant for a caller already holding a CustomerConsentsView; the module gets it as
   * passed.
   */
  public static CustomerConsentsContract.View customerConsentsView(CustomerConsentsModule instance, CustomerConsentsView customerConsentsView) {
    return Preconditions.checkNotNullFromProvides(instance.customerConsentsView(customerConsentsView));
  }
}
