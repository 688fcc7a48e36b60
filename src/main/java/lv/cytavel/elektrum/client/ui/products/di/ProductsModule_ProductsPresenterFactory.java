/*
 * Exposes the concrete ProductsPresenter under the ProductsContract.Presenter interface. get()
 * obtains a ProductsPresenter from its provider and lets ProductsModule.productsPresenter return
 * it as the contract type. The click-listener factories in this package each take a Provider of
 * that contract type rather than of the concrete class.
 */
package lv.cytavel.elektrum.client.ui.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.products.ProductsContract;
import lv.cytavel.elektrum.client.ui.products.ProductsPresenter;

public final class ProductsModule_ProductsPresenterFactory implements Factory<ProductsContract.Presenter> {
  private final ProductsModule module;

  private final Provider<ProductsPresenter> productsPresenterProvider;

  public ProductsModule_ProductsPresenterFactory(ProductsModule module,
      Provider<ProductsPresenter> productsPresenterProvider) {
    this.module = module;
    this.productsPresenterProvider = productsPresenterProvider;
  }

  @Override
  public ProductsContract.Presenter get() {
    return productsPresenter(module, productsPresenterProvider.get());
  }

  public static ProductsModule_ProductsPresenterFactory create(ProductsModule module,
      Provider<ProductsPresenter> productsPresenterProvider) {
    return new ProductsModule_ProductsPresenterFactory(module, productsPresenterProvider);
  }

  public static ProductsContract.Presenter productsPresenter(ProductsModule instance,
      ProductsPresenter productsPresenter) {
    // If the module hands back null, checkNotNullFromProvides throws a NullPointerException rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(instance.productsPresenter(productsPresenter));
  }
}
