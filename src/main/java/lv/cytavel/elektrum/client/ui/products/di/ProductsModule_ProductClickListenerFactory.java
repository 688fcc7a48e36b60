/*
 * Builds the products screen's product click listener: get() takes a ProductsContract.Presenter
 * from its provider and gives it to ProductsModule.productClickListener through the static helper.
 * A component may also call that helper directly with a presenter it already resolved. No result
 * is kept, so every get() repeats both the provider lookup and the module call.
 */
package lv.cytavel.elektrum.client.ui.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.products.ProductsContract;

public final class ProductsModule_ProductClickListenerFactory implements Factory<ProductsContract.OnProductClickListener> {
  private final ProductsModule module;

  private final Provider<ProductsContract.Presenter> productsPresenterProvider;

  public ProductsModule_ProductClickListenerFactory(ProductsModule module,
      Provider<ProductsContract.Presenter> productsPresenterProvider) {
    this.module = module;
    this.productsPresenterProvider = productsPresenterProvider;
  }

  @Override
  public ProductsContract.OnProductClickListener get() {
    return productClickListener(module, productsPresenterProvider.get());
  }

  public static ProductsModule_ProductClickListenerFactory create(ProductsModule module,
      Provider<ProductsContract.Presenter> productsPresenterProvider) {
    return new ProductsModule_ProductClickListenerFactory(module, productsPresenterProvider);
  }

  public static ProductsContract.OnProductClickListener productClickListener(ProductsModule instance,
      ProductsContract.Presenter productsPresenter) {
    // Null from the module is turned into a NullPointerException, so the listener is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(instance.productClickListener(productsPresenter));
  }
}
