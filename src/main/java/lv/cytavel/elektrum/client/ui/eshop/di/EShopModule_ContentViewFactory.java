/*
 * Exposes the e-shop content View by passing the binding obtained from its provider to
 * EShopModule.contentView, fetching the binding again on every get.
 */
package lv.cytavel.elektrum.client.ui.eshop.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientFragmentEshopBinding;

public final class EShopModule_ContentViewFactory implements Factory<View> {
  private final EShopModule module;

  private final Provider<ClientFragmentEshopBinding> eshopBindingProvider;

  public EShopModule_ContentViewFactory(EShopModule module,
      Provider<ClientFragmentEshopBinding> eshopBindingProvider) {
    this.module = module;
    this.eshopBindingProvider = eshopBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, eshopBindingProvider.get());
  }

  public static EShopModule_ContentViewFactory create(EShopModule module,
      Provider<ClientFragmentEshopBinding> eshopBindingProvider) {
    return new EShopModule_ContentViewFactory(module, eshopBindingProvider);
  }

  /**
   * Static, so a caller holding a module and a binding can get the view without a factory
   * instance; a null result from the module throws instead of being returned.
   */
  public static View contentView(EShopModule instance, ClientFragmentEshopBinding eshopBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(eshopBinding));
  }
}
