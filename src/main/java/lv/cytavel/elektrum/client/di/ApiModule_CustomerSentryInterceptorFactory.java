/*
 * Exposes a CustomerSentryInterceptor as an OkHttp Interceptor. get fetches the concrete
 * interceptor from a stored provider and passes it to ApiModule.customerSentryInterceptor, whose
 * return type is Interceptor.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.interceptor.CustomerSentryInterceptor;

import okhttp3.Interceptor;

@SuppressWarnings("unchecked")
public final class ApiModule_CustomerSentryInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  /**
   * Not touched by the constructor. The interceptor is only requested inside get.
   */
  private final Provider<CustomerSentryInterceptor> customerSentryInterceptorProvider;

  public ApiModule_CustomerSentryInterceptorFactory(ApiModule module,
      Provider<CustomerSentryInterceptor> customerSentryInterceptorProvider) {
    this.module = module;
    this.customerSentryInterceptorProvider = customerSentryInterceptorProvider;
  }

  /**
   * Resolves the provider on each call, so this class holds no interceptor of its own.
   */
  @Override
  public Interceptor get() {
    return customerSentryInterceptor(module, customerSentryInterceptorProvider.get());
  }

  public static ApiModule_CustomerSentryInterceptorFactory create(ApiModule module,
      Provider<CustomerSentryInterceptor> customerSentryInterceptorProvider) {
    return new ApiModule_CustomerSentryInterceptorFactory(module, customerSentryInterceptorProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static Interceptor customerSentryInterceptor(ApiModule instance,
      CustomerSentryInterceptor customerSentryInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.customerSentryInterceptor(customerSentryInterceptor));
  }
}
