/*
 * Builds the products screen's customer-type click listener: get() resolves a
 * ProductsContract.Presenter from its provider and passes it to
 * ProductsModule.customerTypeClickListener via the static helper. The presenter is fetched again
 * on each get() call, so whether listeners share one presenter depends on how that provider is
 * scoped, not on this class.
 */
package lv.cytavel.elektrum.client.ui.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.products.ProductsContract;

public final class ProductsModule_CustomerTypeClickListenerFactory implements Factory<ProductsContract.OnCustomerTypeClickListener> {
  private final ProductsModule module;

  private final Provider<ProductsContract.Presenter> productsPresenterProvider;

  public ProductsModule_CustomerTypeClickListenerFactory(ProductsModule module,
      Provider<ProductsContract.Presenter> productsPresenterProvider) {
    this.module = module;
    this.productsPresenterProvider = productsPresenterProvider;
  }

  @Override
  public ProductsContract.OnCustomerTypeClickListener get() {
    return customerTypeClickListener(module, productsPresenterProvider.get());
  }

  public static ProductsModule_CustomerTypeClickListenerFactory create(ProductsModule module,
      Provider<ProductsContract.Presenter> productsPresenterProvider) {
    return new ProductsModule_CustomerTypeClickListenerFactory(module, productsPresenterProvider);
  }

  public static ProductsContract.OnCustomerTypeClickListener customerTypeClickListener(
      ProductsModule instance, ProductsContract.Presenter productsPresenter) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // listener reaching the view.
    return Preconditions.checkNotNullFromProvides(instance.customerTypeClickListener(productsPresenter));
  }
}
