/*
 * Builds DefaultConcludeAgreementWidgetCreator from a customer source and an HTTP client. get()
 * resolves the customer source first, then the client, and passes both to newInstance(), which
 * calls the constructor. create() wraps the two providers in a new factory.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.HttpClient;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;

public final class DefaultConcludeAgreementWidgetCreator_Factory implements Factory<DefaultConcludeAgreementWidgetCreator> {
  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<HttpClient> httpClientProvider;

  public DefaultConcludeAgreementWidgetCreator_Factory(
      Provider<CustomerSource> customerSourceProvider,
      Provider<HttpClient> httpClientProvider) {
    this.customerSourceProvider = customerSourceProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DefaultConcludeAgreementWidgetCreator get() {
    // Each call produces a separate creator from fresh reads of both providers.
    return newInstance(customerSourceProvider.get(), httpClientProvider.get());
  }

  public static DefaultConcludeAgreementWidgetCreator_Factory create(
      Provider<CustomerSource> customerSourceProvider,
      Provider<HttpClient> httpClientProvider) {
    return new DefaultConcludeAgreementWidgetCreator_Factory(customerSourceProvider, httpClientProvider);
  }

  /**
   * The argument order follows the constructor: the customer source comes before the HTTP client.
   */
  public static DefaultConcludeAgreementWidgetCreator newInstance(
      CustomerSource customerSource, HttpClient httpClient) {
    return new DefaultConcludeAgreementWidgetCreator(customerSource, httpClient);
  }
}
