/*
 * Supplies a BackButtonInterceptor by asking the presenter provider for a presenter on each get()
 * and passing it to ProductsModule.backButtonInterceptor. The static helper rejects a null result
 * through checkNotNullFromProvides, so a module method that returns null fails here.
 */
package lv.cytavel.elektrum.client.ui.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.base.BackButtonInterceptor;
import lv.cytavel.elektrum.client.ui.products.ProductsContract;

public final class ProductsModule_BackButtonInterceptorFactory implements Factory<BackButtonInterceptor> {
  private final ProductsModule module;

  private final Provider<ProductsContract.Presenter> productsPresenterProvider;

  public ProductsModule_BackButtonInterceptorFactory(ProductsModule module,
      Provider<ProductsContract.Presenter> productsPresenterProvider) {
    this.module = module;
    this.productsPresenterProvider = productsPresenterProvider;
  }

  @Override
  public BackButtonInterceptor get() {
    // Resolves the presenter on every call. In DaggerProductsComponent this factory is wrapped in
    // DoubleCheck and first asked only after the presenter delegate is set.
    return backButtonInterceptor(module, productsPresenterProvider.get());
  }

  public static ProductsModule_BackButtonInterceptorFactory create(ProductsModule module,
      Provider<ProductsContract.Presenter> productsPresenterProvider) {
    return new ProductsModule_BackButtonInterceptorFactory(module, productsPresenterProvider);
  }

  public static BackButtonInterceptor backButtonInterceptor(ProductsModule instance,
      ProductsContract.Presenter productsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.backButtonInterceptor(productsPresenter));
  }
}
