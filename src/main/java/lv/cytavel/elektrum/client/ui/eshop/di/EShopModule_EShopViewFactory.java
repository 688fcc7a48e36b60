/*
 * Exposes the concrete EShopView as the EShopContract.View interface by handing the instance from
 * its provider to EShopModule.eShopView on each get, so code asking for the interface never
 * depends on the concrete class.
 */
package lv.cytavel.elektrum.client.ui.eshop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.eshop.EShopContract;
import lv.cytavel.elektrum.client.ui.eshop.EShopView;

public final class EShopModule_EShopViewFactory implements Factory<EShopContract.View> {
  private final EShopModule module;

  private final Provider<EShopView> eShopViewProvider;

  public EShopModule_EShopViewFactory(EShopModule module, Provider<EShopView> eShopViewProvider) {
    this.module = module;
    this.eShopViewProvider = eShopViewProvider;
  }

  @Override
  public EShopContract.View get() {
    return eShopView(module, eShopViewProvider.get());
  }

  public static EShopModule_EShopViewFactory create(EShopModule module,
      Provider<EShopView> eShopViewProvider) {
    return new EShopModule_EShopViewFactory(module, eShopViewProvider);
  }

  public static EShopContract.View eShopView(EShopModule instance, EShopView eShopView) {
    // Null from the module is turned into an exception here, before any consumer sees it.
    return Preconditions.checkNotNullFromProvides(instance.eShopView(eShopView));
  }
}
