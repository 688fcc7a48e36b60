/*
 * Builds ContactsAcceptView objects from a view binding and two click listeners. The binding is
 * fetched eagerly in get(), while each listener provider is wrapped with DoubleCheck.lazy and
 * handed to the view as a Lazy. This means a listener is resolved only when the view first calls
 * get() on it, and the same instance is returned on every later call.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.contactsaccept.di.ContactsAcceptContract;
import lv.cytavel.elektrum.databinding.ClientActivityContactsAcceptBinding;

public final class ContactsAcceptView_Factory implements Factory<ContactsAcceptView> {
  private final Provider<ClientActivityContactsAcceptBinding> contactsAcceptBindingProvider;

  private final Provider<ContactsAcceptContract.OnContinueClickListener> continueClickListenerProvider;

  private final Provider<ContactsAcceptContract.OnLogoutClickListener> logoutClickListenerProvider;

  public ContactsAcceptView_Factory(
      Provider<ClientActivityContactsAcceptBinding> contactsAcceptBindingProvider,
      Provider<ContactsAcceptContract.OnContinueClickListener> continueClickListenerProvider,
      Provider<ContactsAcceptContract.OnLogoutClickListener> logoutClickListenerProvider) {
    this.contactsAcceptBindingProvider = contactsAcceptBindingProvider;
    this.continueClickListenerProvider = continueClickListenerProvider;
    this.logoutClickListenerProvider = logoutClickListenerProvider;
  }

  @Override
  public ContactsAcceptView get() {
    // Wrapping the providers means building the view does not resolve either listener; each Lazy
    // calls its provider once, at the first get(), and then keeps that instance.
    return newInstance(contactsAcceptBindingProvider.get(), DoubleCheck.lazy(continueClickListenerProvider), DoubleCheck.lazy(logoutClickListenerProvider));
  }

  public static ContactsAcceptView_Factory create(
      Provider<ClientActivityContactsAcceptBinding> contactsAcceptBindingProvider,
      Provider<ContactsAcceptContract.OnContinueClickListener> continueClickListenerProvider,
      Provider<ContactsAcceptContract.OnLogoutClickListener> logoutClickListenerProvider) {
    return new ContactsAcceptView_Factory(contactsAcceptBindingProvider, continueClickListenerProvider, logoutClickListenerProvider);
  }

  /**
   * Callers of this method must supply Lazy wrappers themselves; plain listeners are not accepted.
   */
  public static ContactsAcceptView newInstance(
      ClientActivityContactsAcceptBinding contactsAcceptBinding,
      Lazy<ContactsAcceptContract.OnContinueClickListener> continueClickListener,
      Lazy<ContactsAcceptContract.OnLogoutClickListener> logoutClickListener) {
    return new ContactsAcceptView(contactsAcceptBinding, continueClickListener, logoutClickListener);
  }
}
