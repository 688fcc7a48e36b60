/*
 * Hands the e-shop fragment's view binding to Dagger by calling EShopModule.activityEshopBinding
 * on each get, with the module instance fixed at construction.
 */
package lv.cytavel.elektrum.client.ui.eshop.di;

import dagger.internal.Factory;

import lv.cytavel.elektrum.databinding.ClientFragmentEshopBinding;

public final class EShopModule_ActivityEshopBindingFactory implements Factory<ClientFragmentEshopBinding> {
  private final EShopModule module;

  public EShopModule_ActivityEshopBindingFactory(EShopModule module) {
    this.module = module;
  }

  @Override
  public ClientFragmentEshopBinding get() {
    return activityEshopBinding(module);
  }

  public static EShopModule_ActivityEshopBindingFactory create(EShopModule module) {
    return new EShopModule_ActivityEshopBindingFactory(module);
  }

  /**
   * Unlike the view factories here, this result is returned without a null check, so a null
   * binding passes straight through.
   */
  public static ClientFragmentEshopBinding activityEshopBinding(EShopModule instance) {
    return instance.activityEshopBinding();
  }
}
