/*
 * Supplies the products screen's root View: get() takes a ClientFragmentProductsBinding from its
 * provider and passes it through the static contentView helper to ProductsModule.contentView.
 * Nothing is cached, so each get() asks for a binding and a view again.
 */
package lv.cytavel.elektrum.client.ui.products.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientFragmentProductsBinding;

public final class ProductsModule_ContentViewFactory implements Factory<View> {
  private final ProductsModule module;

  private final Provider<ClientFragmentProductsBinding> productsBindingProvider;

  public ProductsModule_ContentViewFactory(ProductsModule module,
      Provider<ClientFragmentProductsBinding> productsBindingProvider) {
    this.module = module;
    this.productsBindingProvider = productsBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, productsBindingProvider.get());
  }

  public static ProductsModule_ContentViewFactory create(ProductsModule module,
      Provider<ClientFragmentProductsBinding> productsBindingProvider) {
    return new ProductsModule_ContentViewFactory(module, productsBindingProvider);
  }

  public static View contentView(ProductsModule instance,
      ClientFragmentProductsBinding productsBinding) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null View is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.contentView(productsBinding));
  }
}
