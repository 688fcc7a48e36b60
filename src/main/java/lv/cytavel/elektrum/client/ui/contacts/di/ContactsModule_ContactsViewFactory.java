/*
 * Exposes a ContactsView as the ContactsContract.View interface that ContactsPresenter_Factory
 * consumes. get() obtains a ContactsView through the provider and hands it to
 * ContactsModule.contactsView.
 */
package lv.cytavel.elektrum.client.ui.contacts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.ui.contacts.ContactsView;

public final class ContactsModule_ContactsViewFactory implements Factory<ContactsContract.View> {
  private final ContactsModule module;

  private final Provider<ContactsView> contactsViewProvider;

  public ContactsModule_ContactsViewFactory(ContactsModule module,
      Provider<ContactsView> contactsViewProvider) {
    this.module = module;
    this.contactsViewProvider = contactsViewProvider;
  }

  @Override
  public ContactsContract.View get() {
    return contactsView(module, contactsViewProvider.get());
  }

  public static ContactsModule_ContactsViewFactory create(ContactsModule module,
      Provider<ContactsView> contactsViewProvider) {
    return new ContactsModule_ContactsViewFactory(module, contactsViewProvider);
  }

  public static ContactsContract.View contactsView(ContactsModule instance,
      ContactsView contactsView) {
    // A null return from the module method throws NullPointerException here. Each call asks the
    // provider anew, so whether the presenter and the dialog share one view instance depends on
    // how that provider is scoped.
    return Preconditions.checkNotNullFromProvides(instance.contactsView(contactsView));
  }
}
