/*
 * Dagger factory that yields the contacts blur View by passing the dialog binding to
 * MoreDialogModule.contactsBlurView. get() resolves the binding again on each call. The static
 * contactsBlurView helper does the module call and the null check, and callers can use it directly
 * with a binding in hand.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import android.view.View;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.databinding.ClientDialogMoreBinding;

/**
 * Turns the module's contactsBlurView method into a Factory.
 */
public final class MoreDialogModule_ContactsBlurViewFactory implements Factory<View> {
  private final MoreDialogModule module;

  private final Provider<ClientDialogMoreBinding> moreBindingProvider;

  public MoreDialogModule_ContactsBlurViewFactory(MoreDialogModule module, Provider<ClientDialogMoreBinding> moreBindingProvider) {
    this.module = module;
    this.moreBindingProvider = moreBindingProvider;
  }

  @Override
  public View get() {
    return contactsBlurView(module, moreBindingProvider.get());
  }

  public static MoreDialogModule_ContactsBlurViewFactory create(MoreDialogModule module, Provider<ClientDialogMoreBinding> moreBindingProvider) {
    return new MoreDialogModule_ContactsBlurViewFactory(module, moreBindingProvider);
  }

  public static View contactsBlurView(MoreDialogModule instance, ClientDialogMoreBinding moreBinding) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing blur view fails during injection instead of where it is later used.
    return Preconditions.checkNotNullFromProvides(instance.contactsBlurView(moreBinding));
  }
}
