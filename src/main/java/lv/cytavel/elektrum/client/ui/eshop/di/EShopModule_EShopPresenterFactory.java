/*
 * Exposes the concrete EShopPresenter under the EShopContract.Presenter interface. get takes an
 * EShopPresenter from its provider and passes it through EShopModule.eShopPresenter, and the
 * module's return value is what consumers of the interface receive.
 */
package lv.cytavel.elektrum.client.ui.eshop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.eshop.EShopContract;
import lv.cytavel.elektrum.client.ui.eshop.EShopPresenter;

public final class EShopModule_EShopPresenterFactory implements Factory<EShopContract.Presenter> {
  private final EShopModule module;

  private final Provider<EShopPresenter> eShopPresenterProvider;

  public EShopModule_EShopPresenterFactory(EShopModule module,
      Provider<EShopPresenter> eShopPresenterProvider) {
    this.module = module;
    this.eShopPresenterProvider = eShopPresenterProvider;
  }

  @Override
  public EShopContract.Presenter get() {
    return eShopPresenter(module, eShopPresenterProvider.get());
  }

  public static EShopModule_EShopPresenterFactory create(EShopModule module,
      Provider<EShopPresenter> eShopPresenterProvider) {
    return new EShopModule_EShopPresenterFactory(module, eShopPresenterProvider);
  }

  public static EShopContract.Presenter eShopPresenter(EShopModule instance,
      EShopPresenter eShopPresenter) {
    // checkNotNullFromProvides throws if the module maps the presenter to null.
    return Preconditions.checkNotNullFromProvides(instance.eShopPresenter(eShopPresenter));
  }
}
