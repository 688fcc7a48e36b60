/*
 * Turns a concrete ContactsAcceptPresenter into the contract's Presenter type through
 * ContactsAcceptModule. The factory keeps the module and a provider of the concrete presenter;
 * each get() pulls a value from that provider and hands it to the static method, which asks the
 * module and checks that the result is not null. Any caching of the presenter is left to whoever
 * wraps this factory.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptPresenter;

public final class ContactsAcceptModule_ContactsAcceptPresenterFactory implements Factory<ContactsAcceptContract.Presenter> {
  private final ContactsAcceptModule module;

  private final Provider<ContactsAcceptPresenter> contactsAcceptPresenterProvider;

  public ContactsAcceptModule_ContactsAcceptPresenterFactory(ContactsAcceptModule module,
      Provider<ContactsAcceptPresenter> contactsAcceptPresenterProvider) {
    this.module = module;
    this.contactsAcceptPresenterProvider = contactsAcceptPresenterProvider;
  }

  @Override
  public ContactsAcceptContract.Presenter get() {
    return contactsAcceptPresenter(module, contactsAcceptPresenterProvider.get());
  }

  public static ContactsAcceptModule_ContactsAcceptPresenterFactory create(
      ContactsAcceptModule module,
      Provider<ContactsAcceptPresenter> contactsAcceptPresenterProvider) {
    return new ContactsAcceptModule_ContactsAcceptPresenterFactory(module, contactsAcceptPresenterProvider);
  }

  public static ContactsAcceptContract.Presenter contactsAcceptPresenter(
      ContactsAcceptModule instance, ContactsAcceptPresenter contactsAcceptPresenter) {
    // If the module returns null for the given presenter, checkNotNullFromProvides throws
    // NullPointerException, so callers never receive a null Presenter.
    return Preconditions.checkNotNullFromProvides(instance.contactsAcceptPresenter(contactsAcceptPresenter));
  }
}
