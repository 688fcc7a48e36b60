/*
 * Supplies the contacts dialog binding by calling ContactsModule.contactsBinding on every get(),
 * with no caching, so repeated calls run the module method again.
 */
package lv.cytavel.elektrum.client.ui.contacts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientIncludeDialogContactsBinding;

public final class ContactsModule_ContactsBindingFactory implements Factory<ClientIncludeDialogContactsBinding> {
  private final ContactsModule module;

  public ContactsModule_ContactsBindingFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public ClientIncludeDialogContactsBinding get() {
    return contactsBinding(module);
  }

  public static ContactsModule_ContactsBindingFactory create(ContactsModule module) {
    return new ContactsModule_ContactsBindingFactory(module);
  }

  public static ClientIncludeDialogContactsBinding contactsBinding(ContactsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing binding fails here and not later inside ContactsView.
    return Preconditions.checkNotNullFromProvides(instance.contactsBinding());
  }
}
