/*
 * Exposes ContactsAcceptView as the contract's View through ContactsAcceptModule. get() draws the
 * concrete view from its provider and passes it to the static contactsAcceptView method, which
 * lets the module return the contract type and throws NullPointerException on a null result.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptView;

public final class ContactsAcceptModule_ContactsAcceptViewFactory implements Factory<ContactsAcceptContract.View> {
  private final ContactsAcceptModule module;

  private final Provider<ContactsAcceptView> contactsAcceptViewProvider;

  public ContactsAcceptModule_ContactsAcceptViewFactory(ContactsAcceptModule module,
      Provider<ContactsAcceptView> contactsAcceptViewProvider) {
    this.module = module;
    this.contactsAcceptViewProvider = contactsAcceptViewProvider;
  }

  @Override
  public ContactsAcceptContract.View get() {
    // The concrete view is requested again on every call; DaggerContactsAcceptComponent wraps this
    // factory in DoubleCheck, and that wrapper is what keeps one view per component.
    return contactsAcceptView(module, contactsAcceptViewProvider.get());
  }

  public static ContactsAcceptModule_ContactsAcceptViewFactory create(ContactsAcceptModule module,
      Provider<ContactsAcceptView> contactsAcceptViewProvider) {
    return new ContactsAcceptModule_ContactsAcceptViewFactory(module, contactsAcceptViewProvider);
  }

  public static ContactsAcceptContract.View contactsAcceptView(ContactsAcceptModule instance,
      ContactsAcceptView contactsAcceptView) {
    return Preconditions.checkNotNullFromProvides(instance.contactsAcceptView(contactsAcceptView));
  }
}
