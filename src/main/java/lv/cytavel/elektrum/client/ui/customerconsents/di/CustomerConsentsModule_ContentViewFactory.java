/*
 * Supplies the consents screen's content View. get() fetches a
 * ClientActivityCustomerConsentsBinding from its provider, and CustomerConsentsModule.contentView
 * derives the View from that binding.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityCustomerConsentsBinding;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class CustomerConsentsModule_ContentViewFactory implements Factory<View> {
  private final CustomerConsentsModule module;

  /**
   * Not called at construction, so the binding needs to exist only once get() is invoked.
   */
  private final Provider<ClientActivityCustomerConsentsBinding> consentBindingProvider;

  public CustomerConsentsModule_ContentViewFactory(CustomerConsentsModule module, Provider<ClientActivityCustomerConsentsBinding> consentBindingProvider) {
    this.module = module;
    this.consentBindingProvider = consentBindingProvider;
  }

  @Override
  public View get() {
    // The binding is requested again on each call, and the module picks the View from that binding
    // each time.
    return contentView(module, consentBindingProvider.get());
  }

  public static CustomerConsentsModule_ContentViewFactory create(CustomerConsentsModule module, Provider<ClientActivityCustomerConsentsBinding> consentBindingProvider) {
    return new CustomerConsentsModule_ContentViewFactory(module, consentBindingProvider);
  }

  /**
   * Static entry for a caller holding a binding; the module receives it unchanged.
   */
  public static View contentView(CustomerConsentsModule instance, ClientActivityCustomerConsentsBinding consentBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(consentBinding));
  }
}
