/*
 * Returns the ProductsFragment built by ProductsModule.productsFragment. The module method takes
 * no arguments and each get() invokes it anew, so reuse of one fragment depends on scoping applied
 * around this factory.
 */
package lv.cytavel.elektrum.client.ui.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.ui.products.ProductsFragment;

public final class ProductsModule_ProductsFragmentFactory implements Factory<ProductsFragment> {
  private final ProductsModule module;

  public ProductsModule_ProductsFragmentFactory(ProductsModule module) {
    this.module = module;
  }

  @Override
  public ProductsFragment get() {
    return productsFragment(module);
  }

  public static ProductsModule_ProductsFragmentFactory create(ProductsModule module) {
    return new ProductsModule_ProductsFragmentFactory(module);
  }

  public static ProductsFragment productsFragment(ProductsModule instance) {
    // Rejects a null fragment with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.productsFragment());
  }
}
