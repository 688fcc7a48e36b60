/*
 * Supplies the screen's view binding by asking ContactsAcceptModule for it and refusing a null
 * result. get() and the static activityContactsAcceptBinding method share one path, so a container
 * can hold a factory instance while other code calls the static method with a module directly.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityContactsAcceptBinding;

public final class ContactsAcceptModule_ActivityContactsAcceptBindingFactory implements Factory<ClientActivityContactsAcceptBinding> {
  private final ContactsAcceptModule module;

  public ContactsAcceptModule_ActivityContactsAcceptBindingFactory(ContactsAcceptModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityContactsAcceptBinding get() {
    return activityContactsAcceptBinding(module);
  }

  public static ContactsAcceptModule_ActivityContactsAcceptBindingFactory create(
      ContactsAcceptModule module) {
    return new ContactsAcceptModule_ActivityContactsAcceptBindingFactory(module);
  }

  public static ClientActivityContactsAcceptBinding activityContactsAcceptBinding(
      ContactsAcceptModule instance) {
    // A null from the module method stops here with a NullPointerException instead of reaching the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.activityContactsAcceptBinding());
  }
}
