/*
 * Builds EShopView from a layout binding and a contacts click listener, handing the listener over
 * as a Lazy instead of a resolved value.
 */
package lv.cytavel.elektrum.client.ui.eshop;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientFragmentEshopBinding;

public final class EShopView_Factory implements Factory<EShopView> {
  private final Provider<ClientFragmentEshopBinding> eshopBindingProvider;

  private final Provider<EShopContract.OnContactsClickListener> contactsClickListenerProvider;

  public EShopView_Factory(Provider<ClientFragmentEshopBinding> eshopBindingProvider,
      Provider<EShopContract.OnContactsClickListener> contactsClickListenerProvider) {
    this.eshopBindingProvider = eshopBindingProvider;
    this.contactsClickListenerProvider = contactsClickListenerProvider;
  }

  @Override
  public EShopView get() {
    // DoubleCheck.lazy defers the listener lookup until the view first calls get on it and then
    // keeps that result; in DaggerEShopComponent the listener depends on the presenter, which
    // depends on this view, so resolving it eagerly here would loop back into the view still being
    // built.
    return newInstance(eshopBindingProvider.get(), DoubleCheck.lazy(contactsClickListenerProvider));
  }

  public static EShopView_Factory create(Provider<ClientFragmentEshopBinding> eshopBindingProvider,
      Provider<EShopContract.OnContactsClickListener> contactsClickListenerProvider) {
    return new EShopView_Factory(eshopBindingProvider, contactsClickListenerProvider);
  }

  public static EShopView newInstance(ClientFragmentEshopBinding eshopBinding,
      Lazy<EShopContract.OnContactsClickListener> lazyContactsClickListener) {
    return new EShopView(eshopBinding, lazyContactsClickListener);
  }
}
