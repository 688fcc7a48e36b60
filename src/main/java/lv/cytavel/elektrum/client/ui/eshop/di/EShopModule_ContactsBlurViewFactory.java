/*
 * Produces the contacts blur View the same way as the anchor factory: the binding provider is
 * queried on every get and the binding is passed to EShopModule.contactsBlurView.
 */
package lv.cytavel.elektrum.client.ui.eshop.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientFragmentEshopBinding;

public final class EShopModule_ContactsBlurViewFactory implements Factory<View> {
  private final EShopModule module;

  private final Provider<ClientFragmentEshopBinding> eshopBindingProvider;

  public EShopModule_ContactsBlurViewFactory(EShopModule module,
      Provider<ClientFragmentEshopBinding> eshopBindingProvider) {
    this.module = module;
    this.eshopBindingProvider = eshopBindingProvider;
  }

  @Override
  public View get() {
    // The binding is resolved before the module is called, so a failure in the binding provider
    // surfaces here.
    return contactsBlurView(module, eshopBindingProvider.get());
  }

  public static EShopModule_ContactsBlurViewFactory create(EShopModule module,
      Provider<ClientFragmentEshopBinding> eshopBindingProvider) {
    return new EShopModule_ContactsBlurViewFactory(module, eshopBindingProvider);
  }

  public static View contactsBlurView(EShopModule instance,
      ClientFragmentEshopBinding eshopBinding) {
    // Null results are rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.contactsBlurView(eshopBinding));
  }
}
