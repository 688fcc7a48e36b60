/*
 * Produces the dialog's show listener from a ContactsPresenter through
 * ContactsModule.showListener. Like the close listener, it reaches ContactsView_Factory wrapped in
 * Lazy, so the presenter is requested only when the view first needs the listener.
 */
package lv.cytavel.elektrum.client.ui.contacts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.ui.contacts.ContactsPresenter;

public final class ContactsModule_ShowListenerFactory implements Factory<ContactsContract.OnShowListener> {
  private final ContactsModule module;

  /**
   * The presenter provider is resolved inside get(), not in the constructor, so building this
   * factory does not create a presenter.
   */
  private final Provider<ContactsPresenter> contactsPresenterProvider;

  public ContactsModule_ShowListenerFactory(ContactsModule module,
      Provider<ContactsPresenter> contactsPresenterProvider) {
    this.module = module;
    this.contactsPresenterProvider = contactsPresenterProvider;
  }

  @Override
  public ContactsContract.OnShowListener get() {
    return showListener(module, contactsPresenterProvider.get());
  }

  public static ContactsModule_ShowListenerFactory create(ContactsModule module,
      Provider<ContactsPresenter> contactsPresenterProvider) {
    return new ContactsModule_ShowListenerFactory(module, contactsPresenterProvider);
  }

  public static ContactsContract.OnShowListener showListener(ContactsModule instance,
      ContactsPresenter contactsPresenter) {
    // Whatever the module returns for the presenter is passed on unchanged unless it is null, in
    // which case checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.showListener(contactsPresenter));
  }
}
