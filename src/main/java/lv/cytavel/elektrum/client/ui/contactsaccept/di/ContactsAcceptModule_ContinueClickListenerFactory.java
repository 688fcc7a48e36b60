/*
 * Builds the handler for the continue action from the contract's Presenter via
 * ContactsAcceptModule. The factory holds the module and a Presenter provider. get() takes the
 * current presenter and passes it to the static continueClickListener method, which asks the
 * module for the listener and throws NullPointerException if it gets null.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsAcceptModule_ContinueClickListenerFactory implements Factory<ContactsAcceptContract.OnContinueClickListener> {
  private final ContactsAcceptModule module;

  private final Provider<ContactsAcceptContract.Presenter> contactsAcceptPresenterProvider;

  public ContactsAcceptModule_ContinueClickListenerFactory(ContactsAcceptModule module,
      Provider<ContactsAcceptContract.Presenter> contactsAcceptPresenterProvider) {
    this.module = module;
    this.contactsAcceptPresenterProvider = contactsAcceptPresenterProvider;
  }

  @Override
  public ContactsAcceptContract.OnContinueClickListener get() {
    // Because the component passes its cached presenter provider here, this listener and the
    // activity's injected presenter refer to the same Presenter instance.
    return continueClickListener(module, contactsAcceptPresenterProvider.get());
  }

  public static ContactsAcceptModule_ContinueClickListenerFactory create(ContactsAcceptModule module,
      Provider<ContactsAcceptContract.Presenter> contactsAcceptPresenterProvider) {
    return new ContactsAcceptModule_ContinueClickListenerFactory(module, contactsAcceptPresenterProvider);
  }

  public static ContactsAcceptContract.OnContinueClickListener continueClickListener(
      ContactsAcceptModule instance, ContactsAcceptContract.Presenter contactsAcceptPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.continueClickListener(contactsAcceptPresenter));
  }
}
