/*
 * Builds the logout handler the same way the continue handler is built. The contract's Presenter
 * is taken from the stored provider when get() runs and goes to
 * ContactsAcceptModule.logoutClickListener, and a null result ends in NullPointerException from
 * checkNotNullFromProvides. The static create and logoutClickListener methods let the component
 * build and call the factory without the constructor.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsAcceptModule_LogoutClickListenerFactory implements Factory<ContactsAcceptContract.OnLogoutClickListener> {
  private final ContactsAcceptModule module;

  private final Provider<ContactsAcceptContract.Presenter> contactsAcceptPresenterProvider;

  public ContactsAcceptModule_LogoutClickListenerFactory(ContactsAcceptModule module,
      Provider<ContactsAcceptContract.Presenter> contactsAcceptPresenterProvider) {
    this.module = module;
    this.contactsAcceptPresenterProvider = contactsAcceptPresenterProvider;
  }

  @Override
  public ContactsAcceptContract.OnLogoutClickListener get() {
    // The presenter is resolved only inside get(), which is what lets the component create this
    // factory before any presenter exists.
    return logoutClickListener(module, contactsAcceptPresenterProvider.get());
  }

  public static ContactsAcceptModule_LogoutClickListenerFactory create(ContactsAcceptModule module,
      Provider<ContactsAcceptContract.Presenter> contactsAcceptPresenterProvider) {
    return new ContactsAcceptModule_LogoutClickListenerFactory(module, contactsAcceptPresenterProvider);
  }

  public static ContactsAcceptContract.OnLogoutClickListener logoutClickListener(
      ContactsAcceptModule instance, ContactsAcceptContract.Presenter contactsAcceptPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.logoutClickListener(contactsAcceptPresenter));
  }
}
