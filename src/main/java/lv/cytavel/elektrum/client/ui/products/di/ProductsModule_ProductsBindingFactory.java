/*
 * Provides the products fragment's ClientFragmentProductsBinding straight from
 * ProductsModule.productsBinding with no other inputs; each get() calls the module again.
 */
package lv.cytavel.elektrum.client.ui.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientFragmentProductsBinding;

public final class ProductsModule_ProductsBindingFactory implements Factory<ClientFragmentProductsBinding> {
  private final ProductsModule module;

  public ProductsModule_ProductsBindingFactory(ProductsModule module) {
    this.module = module;
  }

  @Override
  public ClientFragmentProductsBinding get() {
    return productsBinding(module);
  }

  public static ProductsModule_ProductsBindingFactory create(ProductsModule module) {
    return new ProductsModule_ProductsBindingFactory(module);
  }

  public static ClientFragmentProductsBinding productsBinding(ProductsModule instance) {
    // A null binding from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.productsBinding());
  }
}
