/*
 * Binds ProductGroupSource to ProductGroupSourceImpl. get() resolves the implementation from
 * productGroupSourceProvider, passes it through CommonSourceModule.productGroupSource, and returns
 * the null-checked result. Consumers that ask for the ProductGroupSource interface therefore
 * receive whatever that module method returns.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.productgroup.ProductGroupSource;
import lv.cytavel.elektrum.client.data.source.productgroup.ProductGroupSourceImpl;

@SuppressWarnings("unchecked")
public final class CommonSourceModule_ProductGroupSourceFactory implements Factory<ProductGroupSource> {
  private final CommonSourceModule module;

  private final Provider<ProductGroupSourceImpl> productGroupSourceProvider;

  public CommonSourceModule_ProductGroupSourceFactory(CommonSourceModule module, Provider<ProductGroupSourceImpl> productGroupSourceProvider) {
    this.module = module;
    this.productGroupSourceProvider = productGroupSourceProvider;
  }

  @Override
  public ProductGroupSource get() {
    // The provider is queried on each call, so this factory does not decide whether the source is
    // a shared instance.
    return productGroupSource(module, productGroupSourceProvider.get());
  }

  public static CommonSourceModule_ProductGroupSourceFactory create(CommonSourceModule module, Provider<ProductGroupSourceImpl> productGroupSourceProvider) {
    return new CommonSourceModule_ProductGroupSourceFactory(module, productGroupSourceProvider);
  }

  public static ProductGroupSource productGroupSource(CommonSourceModule instance, ProductGroupSourceImpl productGroupSource) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.productGroupSource(productGroupSource));
  }
}
