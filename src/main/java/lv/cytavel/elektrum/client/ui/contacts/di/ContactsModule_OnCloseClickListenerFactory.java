/*
 * Produces the dialog's close-click listener by passing a ContactsPresenter from the provider to
 * ContactsModule.onCloseClickListener. ContactsView_Factory receives this factory's output only
 * through a Lazy, so this get() runs when the view first asks for the listener and not when the
 * view is built.
 */
package lv.cytavel.elektrum.client.ui.contacts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.ui.contacts.ContactsPresenter;

public final class ContactsModule_OnCloseClickListenerFactory implements Factory<ContactsContract.OnCloseClickListener> {
  private final ContactsModule module;

  /**
   * The presenter is resolved inside get(), so it is requested only when a listener is.
   */
  private final Provider<ContactsPresenter> contactsPresenterProvider;

  public ContactsModule_OnCloseClickListenerFactory(ContactsModule module,
      Provider<ContactsPresenter> contactsPresenterProvider) {
    this.module = module;
    this.contactsPresenterProvider = contactsPresenterProvider;
  }

  @Override
  public ContactsContract.OnCloseClickListener get() {
    return onCloseClickListener(module, contactsPresenterProvider.get());
  }

  public static ContactsModule_OnCloseClickListenerFactory create(ContactsModule module,
      Provider<ContactsPresenter> contactsPresenterProvider) {
    return new ContactsModule_OnCloseClickListenerFactory(module, contactsPresenterProvider);
  }

  public static ContactsContract.OnCloseClickListener onCloseClickListener(ContactsModule instance,
      ContactsPresenter contactsPresenter) {
    // checkNotNullFromProvides turns a null listener from the module into a NullPointerException
    // at the moment the listener is requested.
    return Preconditions.checkNotNullFromProvides(instance.onCloseClickListener(contactsPresenter));
  }
}
