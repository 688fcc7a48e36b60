/*
 * Supplies CustomerSource. get() takes a CustomerSourceImpl from customerSourceProvider and passes
 * it to CommonSourceModule.customerSource, then returns the result after a null check. The factory
 * repeats both calls on every get() and caches nothing.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSourceImpl;

@SuppressWarnings("all")
public final class CommonSourceModule_CustomerSourceFactory implements Factory<CustomerSource> {
  private final CommonSourceModule module;

  /**
   * Queried before the module method on each get(); an exception here ends get() early.
   */
  private final Provider<CustomerSourceImpl> customerSourceProvider;

  public CommonSourceModule_CustomerSourceFactory(CommonSourceModule module,
      Provider<CustomerSourceImpl> customerSourceProvider) {
    this.module = module;
    this.customerSourceProvider = customerSourceProvider;
  }

  @Override
  public CustomerSource get() {
    return customerSource(module, customerSourceProvider.get());
  }

  public static CommonSourceModule_CustomerSourceFactory create(CommonSourceModule module,
      Provider<CustomerSourceImpl> customerSourceProvider) {
    return new CommonSourceModule_CustomerSourceFactory(module, customerSourceProvider);
  }

  public static CustomerSource customerSource(CommonSourceModule instance,
      CustomerSourceImpl customerSource) {
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.customerSource(customerSource));
  }
}
