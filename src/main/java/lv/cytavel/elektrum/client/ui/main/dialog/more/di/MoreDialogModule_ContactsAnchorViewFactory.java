/*
 * Dagger factory that yields the contacts anchor View by passing the dialog binding to
 * MoreDialogModule.contactsAnchorView. get() resolves the binding again on each call. The static
 * contactsAnchorView helper does the module call and the null check, and callers can use it
 * directly with a binding in hand.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import android.view.View;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.databinding.ClientDialogMoreBinding;

/**
 * Turns the module's contactsAnchorView method into a Factory.
 */
public final class MoreDialogModule_ContactsAnchorViewFactory implements Factory<View> {
  private final MoreDialogModule module;

  private final Provider<ClientDialogMoreBinding> moreBindingProvider;

  public MoreDialogModule_ContactsAnchorViewFactory(MoreDialogModule module, Provider<ClientDialogMoreBinding> moreBindingProvider) {
    this.module = module;
    this.moreBindingProvider = moreBindingProvider;
  }

  @Override
  public View get() {
    return contactsAnchorView(module, moreBindingProvider.get());
  }

  public static MoreDialogModule_ContactsAnchorViewFactory create(MoreDialogModule module, Provider<ClientDialogMoreBinding> moreBindingProvider) {
    return new MoreDialogModule_ContactsAnchorViewFactory(module, moreBindingProvider);
  }

  public static View contactsAnchorView(MoreDialogModule instance, ClientDialogMoreBinding moreBinding) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing anchor fails during injection instead of where the View is later used.
    return Preconditions.checkNotNullFromProvides(instance.contactsAnchorView(moreBinding));
  }
}
