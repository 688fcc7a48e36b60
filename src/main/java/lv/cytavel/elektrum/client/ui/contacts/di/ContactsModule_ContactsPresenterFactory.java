/*
 * Exposes the concrete ContactsPresenter as the ContactsContract.Presenter interface. get()
 * obtains a presenter from the provider and passes it through ContactsModule.contactsPresenter,
 * and callers receive whatever that method returns.
 */
package lv.cytavel.elektrum.client.ui.contacts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.ui.contacts.ContactsPresenter;

public final class ContactsModule_ContactsPresenterFactory implements Factory<ContactsContract.Presenter> {
  private final ContactsModule module;

  private final Provider<ContactsPresenter> contactsPresenterProvider;

  public ContactsModule_ContactsPresenterFactory(ContactsModule module,
      Provider<ContactsPresenter> contactsPresenterProvider) {
    this.module = module;
    this.contactsPresenterProvider = contactsPresenterProvider;
  }

  @Override
  public ContactsContract.Presenter get() {
    return contactsPresenter(module, contactsPresenterProvider.get());
  }

  public static ContactsModule_ContactsPresenterFactory create(ContactsModule module,
      Provider<ContactsPresenter> contactsPresenterProvider) {
    return new ContactsModule_ContactsPresenterFactory(module, contactsPresenterProvider);
  }

  public static ContactsContract.Presenter contactsPresenter(ContactsModule instance,
      ContactsPresenter contactsPresenter) {
    // The module method decides what is returned for the given presenter; a null result throws
    // NullPointerException through checkNotNullFromProvides instead of reaching the caller. Each
    // get() requests a presenter anew, so whether callers get the same instance across calls
    // depends on the provider.
    return Preconditions.checkNotNullFromProvides(instance.contactsPresenter(contactsPresenter));
  }
}
