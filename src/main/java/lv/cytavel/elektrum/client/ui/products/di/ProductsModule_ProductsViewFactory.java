/*
 * Maps the concrete ProductsView to the ProductsContract.View interface. get() resolves a
 * ProductsView from its provider, passes it to ProductsModule.productsView and returns the result
 * typed as the contract, so consumers see only the interface.
 */
package lv.cytavel.elektrum.client.ui.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.products.ProductsContract;
import lv.cytavel.elektrum.client.ui.products.ProductsView;

public final class ProductsModule_ProductsViewFactory implements Factory<ProductsContract.View> {
  private final ProductsModule module;

  private final Provider<ProductsView> productsViewProvider;

  public ProductsModule_ProductsViewFactory(ProductsModule module,
      Provider<ProductsView> productsViewProvider) {
    this.module = module;
    this.productsViewProvider = productsViewProvider;
  }

  @Override
  public ProductsContract.View get() {
    return productsView(module, productsViewProvider.get());
  }

  public static ProductsModule_ProductsViewFactory create(ProductsModule module,
      Provider<ProductsView> productsViewProvider) {
    return new ProductsModule_ProductsViewFactory(module, productsViewProvider);
  }

  public static ProductsContract.View productsView(ProductsModule instance,
      ProductsView productsView) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.productsView(productsView));
  }
}
