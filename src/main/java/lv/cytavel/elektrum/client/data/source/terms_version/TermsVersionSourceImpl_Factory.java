/*
 * Builds TermsVersionSourceImpl objects whose sole dependency is the API client. The client is
 * read from a stored provider when get is called and passed through newInstance.
 */
package lv.cytavel.elektrum.client.data.source.terms_version;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;

@SuppressWarnings("unchecked")
public final class TermsVersionSourceImpl_Factory implements Factory<TermsVersionSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public TermsVersionSourceImpl_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Each call fetches the API client anew and makes a fresh TermsVersionSourceImpl rather than
   * returning a stored one.
   */
  @Override
  public TermsVersionSourceImpl get() {
    return newInstance(apiClientProvider.get());
  }

  public static TermsVersionSourceImpl_Factory create(Provider<ApiClient> apiClientProvider) {
    return new TermsVersionSourceImpl_Factory(apiClientProvider);
  }

  public static TermsVersionSourceImpl newInstance(ApiClient apiClient) {
    return new TermsVersionSourceImpl(apiClient);
  }
}
