/*
 * Builds CustomerConsentsView from a view binding, localization, an API error handler and two
 * click listeners. The binding, localization and error handler are resolved at once in get(). The
 * two listeners are wrapped in Dagger Lazy handles, so the view can be created before either
 * listener exists. Each get() builds a new view with new Lazy handles.
 */
package lv.cytavel.elektrum.client.ui.customerconsents;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientActivityCustomerConsentsBinding;

public final class CustomerConsentsView_Factory implements Factory<CustomerConsentsView> {
  /**
   * Read on every get(), so each new view receives whatever binding this provider returns at that
   * moment.
   */
  private final Provider<ClientActivityCustomerConsentsBinding> customerConsentsBindingProvider;

  /**
   * Never called in get() itself; it is only read the first time the view calls get() on its Lazy
   * handle.
   */
  private final Provider<CustomerConsentsContract.OnConsentClickListener> consentClickListenerProvider;

  private final Provider<CustomerConsentsContract.OnButtonClickListener> buttonClickListenerProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public CustomerConsentsView_Factory(
      Provider<ClientActivityCustomerConsentsBinding> customerConsentsBindingProvider,
      Provider<CustomerConsentsContract.OnConsentClickListener> consentClickListenerProvider,
      Provider<CustomerConsentsContract.OnButtonClickListener> buttonClickListenerProvider,
      Provider<Localization> localizationProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.customerConsentsBindingProvider = customerConsentsBindingProvider;
    this.consentClickListenerProvider = consentClickListenerProvider;
    this.buttonClickListenerProvider = buttonClickListenerProvider;
    this.localizationProvider = localizationProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public CustomerConsentsView get() {
    // DoubleCheck.lazy calls the wrapped provider at most once per handle and then returns the
    // same listener, using double-checked locking so concurrent first calls still get one
    // instance. Two factory get() calls make two handles, and each handle resolves its own
    // listener.
    return newInstance(customerConsentsBindingProvider.get(), DoubleCheck.lazy(consentClickListenerProvider), DoubleCheck.lazy(buttonClickListenerProvider), localizationProvider.get(), apiErrorHandlerProvider.get());
  }

  public static CustomerConsentsView_Factory create(
      Provider<ClientActivityCustomerConsentsBinding> customerConsentsBindingProvider,
      Provider<CustomerConsentsContract.OnConsentClickListener> consentClickListenerProvider,
      Provider<CustomerConsentsContract.OnButtonClickListener> buttonClickListenerProvider,
      Provider<Localization> localizationProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new CustomerConsentsView_Factory(customerConsentsBindingProvider, consentClickListenerProvider, buttonClickListenerProvider, localizationProvider, apiErrorHandlerProvider);
  }

  /**
   * Takes Lazy handles rather than listener instances, so a direct caller must wrap the listeners
   * itself.
   */
  public static CustomerConsentsView newInstance(
      ClientActivityCustomerConsentsBinding customerConsentsBinding,
      Lazy<CustomerConsentsContract.OnConsentClickListener> consentClickListener,
      Lazy<CustomerConsentsContract.OnButtonClickListener> buttonClickListener, Localization localization,
      ApiErrorHandler apiErrorHandler) {
    return new CustomerConsentsView(customerConsentsBinding, consentClickListener, buttonClickListener, localization, apiErrorHandler);
  }
}
