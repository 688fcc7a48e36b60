/*
 * Builds ProductsView objects from nine providers. The fragment, binding, error handler, image
 * loader, localization and Features are resolved at once in get(). The two click listeners and the
 * back-button interceptor are passed as Lazy wrappers that fetch their value only on first use.
 * That split lets a view be built before those three objects exist, which matters in
 * DaggerProductsComponent, where they are built from the presenter that itself needs this view.
 * Each get() creates a new view and new Lazy wrappers.
 */
package lv.cytavel.elektrum.client.ui.products;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.base.BackButtonInterceptor;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientFragmentProductsBinding;

public final class ProductsView_Factory implements Factory<ProductsView> {
  private final Provider<ProductsFragment> productsFragmentProvider;

  private final Provider<ClientFragmentProductsBinding> productsBindingProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * get() never calls this provider or the two listener providers below directly; it only wraps
   * them, so they may still be unable to produce a value when the view is constructed.
   */
  private final Provider<ProductsContract.OnProductClickListener> productClickListenerProvider;

  private final Provider<BackButtonInterceptor> backButtonInterceptorProvider;

  private final Provider<ProductsContract.OnCustomerTypeClickListener> customerTypeClickListenerProvider;

  private final Provider<Features> featuresProvider;

  public ProductsView_Factory(Provider<ProductsFragment> productsFragmentProvider,
      Provider<ClientFragmentProductsBinding> productsBindingProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider,
      Provider<ProductsContract.OnProductClickListener> productClickListenerProvider,
      Provider<BackButtonInterceptor> backButtonInterceptorProvider,
      Provider<ProductsContract.OnCustomerTypeClickListener> customerTypeClickListenerProvider,
      Provider<Features> featuresProvider) {
    this.productsFragmentProvider = productsFragmentProvider;
    this.productsBindingProvider = productsBindingProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationProvider = localizationProvider;
    this.productClickListenerProvider = productClickListenerProvider;
    this.backButtonInterceptorProvider = backButtonInterceptorProvider;
    this.customerTypeClickListenerProvider = customerTypeClickListenerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ProductsView get() {
    // Each DoubleCheck.lazy wrapper calls its provider at most once, on its first get(), and
    // returns that same value afterwards. The argument order must match the ProductsView
    // constructor, and the three Lazy parameters have distinct types, so they cannot be swapped
    // silently.
    return newInstance(productsFragmentProvider.get(), productsBindingProvider.get(), apiErrorHandlerProvider.get(), imageLoaderProvider.get(), localizationProvider.get(), DoubleCheck.lazy(productClickListenerProvider), DoubleCheck.lazy(backButtonInterceptorProvider), DoubleCheck.lazy(customerTypeClickListenerProvider), featuresProvider.get());
  }

  public static ProductsView_Factory create(Provider<ProductsFragment> productsFragmentProvider,
      Provider<ClientFragmentProductsBinding> productsBindingProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider,
      Provider<ProductsContract.OnProductClickListener> productClickListenerProvider,
      Provider<BackButtonInterceptor> backButtonInterceptorProvider,
      Provider<ProductsContract.OnCustomerTypeClickListener> customerTypeClickListenerProvider,
      Provider<Features> featuresProvider) {
    return new ProductsView_Factory(productsFragmentProvider, productsBindingProvider, apiErrorHandlerProvider, imageLoaderProvider, localizationProvider, productClickListenerProvider, backButtonInterceptorProvider, customerTypeClickListenerProvider, featuresProvider);
  }

  /**
   * Takes the listeners and interceptor as Lazy values rather than resolved objects, and nothing
   * here calls get() on them. A caller building a view by hand can therefore also defer them until
   * after the view exists.
   */
  public static ProductsView newInstance(ProductsFragment productsFragment,
      ClientFragmentProductsBinding productsBinding, ApiErrorHandler apiErrorHandler,
      ImageLoader imageLoader, Localization localization,
      Lazy<ProductsContract.OnProductClickListener> productClickListener,
      Lazy<BackButtonInterceptor> backButtonInterceptor,
      Lazy<ProductsContract.OnCustomerTypeClickListener> customerTypeClickListener,
      Features features) {
    return new ProductsView(productsFragment, productsBinding, apiErrorHandler, imageLoader, localization, productClickListener, backButtonInterceptor, customerTypeClickListener, features);
  }
}
