/*
 * Maps ContactsAcceptViewNavigator onto the contract's ViewNavigator via ContactsAcceptModule. The
 * factory stores the module and a provider of the concrete navigator. Both get() and the static
 * contactsAcceptViewNavigator method end in one module call whose result must not be null, or
 * NullPointerException is thrown. The component obtains an instance through create, passing the
 * navigator provider it built from the activity provider.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptViewNavigator;

public final class ContactsAcceptModule_ContactsAcceptViewNavigatorFactory implements Factory<ContactsAcceptContract.ViewNavigator> {
  private final ContactsAcceptModule module;

  private final Provider<ContactsAcceptViewNavigator> contactsAcceptViewNavigatorProvider;

  public ContactsAcceptModule_ContactsAcceptViewNavigatorFactory(ContactsAcceptModule module,
      Provider<ContactsAcceptViewNavigator> contactsAcceptViewNavigatorProvider) {
    this.module = module;
    this.contactsAcceptViewNavigatorProvider = contactsAcceptViewNavigatorProvider;
  }

  @Override
  public ContactsAcceptContract.ViewNavigator get() {
    // Each call asks the navigator provider again; a single shared navigator comes only from the
    // DoubleCheck wrapper the component puts around this factory.
    return contactsAcceptViewNavigator(module, contactsAcceptViewNavigatorProvider.get());
  }

  public static ContactsAcceptModule_ContactsAcceptViewNavigatorFactory create(
      ContactsAcceptModule module,
      Provider<ContactsAcceptViewNavigator> contactsAcceptViewNavigatorProvider) {
    return new ContactsAcceptModule_ContactsAcceptViewNavigatorFactory(module, contactsAcceptViewNavigatorProvider);
  }

  public static ContactsAcceptContract.ViewNavigator contactsAcceptViewNavigator(
      ContactsAcceptModule instance,
      ContactsAcceptViewNavigator contactsAcceptViewNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.contactsAcceptViewNavigator(contactsAcceptViewNavigator));
  }
}
