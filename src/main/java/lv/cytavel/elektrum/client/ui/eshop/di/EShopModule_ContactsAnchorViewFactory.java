/*
 * Produces the contacts anchor View by reading the e-shop binding from its provider and passing it
 * to EShopModule.contactsAnchorView. Each get repeats both steps, so any caching comes from the
 * provider rather than from this class.
 */
package lv.cytavel.elektrum.client.ui.eshop.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientFragmentEshopBinding;

public final class EShopModule_ContactsAnchorViewFactory implements Factory<View> {
  private final EShopModule module;

  private final Provider<ClientFragmentEshopBinding> eshopBindingProvider;

  public EShopModule_ContactsAnchorViewFactory(EShopModule module,
      Provider<ClientFragmentEshopBinding> eshopBindingProvider) {
    this.module = module;
    this.eshopBindingProvider = eshopBindingProvider;
  }

  @Override
  public View get() {
    return contactsAnchorView(module, eshopBindingProvider.get());
  }

  public static EShopModule_ContactsAnchorViewFactory create(EShopModule module,
      Provider<ClientFragmentEshopBinding> eshopBindingProvider) {
    return new EShopModule_ContactsAnchorViewFactory(module, eshopBindingProvider);
  }

  public static View contactsAnchorView(EShopModule instance,
      ClientFragmentEshopBinding eshopBinding) {
    // A null from the module makes checkNotNullFromProvides throw at once instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.contactsAnchorView(eshopBinding));
  }
}
