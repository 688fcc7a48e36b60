/*
 * Produces the activity's content View by handing the screen's view binding to
 * ContactsAcceptModule.contentView. get() fetches the binding from its provider and delegates to
 * the static contentView method, which throws NullPointerException if the module returns null.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityContactsAcceptBinding;

public final class ContactsAcceptModule_ContentViewFactory implements Factory<View> {
  private final ContactsAcceptModule module;

  private final Provider<ClientActivityContactsAcceptBinding> contactsAcceptBindingProvider;

  public ContactsAcceptModule_ContentViewFactory(ContactsAcceptModule module,
      Provider<ClientActivityContactsAcceptBinding> contactsAcceptBindingProvider) {
    this.module = module;
    this.contactsAcceptBindingProvider = contactsAcceptBindingProvider;
  }

  @Override
  public View get() {
    // In the component the binding provider is cached, so this content view and ContactsAcceptView
    // are built from one binding instance.
    return contentView(module, contactsAcceptBindingProvider.get());
  }

  public static ContactsAcceptModule_ContentViewFactory create(ContactsAcceptModule module,
      Provider<ClientActivityContactsAcceptBinding> contactsAcceptBindingProvider) {
    return new ContactsAcceptModule_ContentViewFactory(module, contactsAcceptBindingProvider);
  }

  public static View contentView(ContactsAcceptModule instance,
      ClientActivityContactsAcceptBinding contactsAcceptBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(contactsAcceptBinding));
  }
}
