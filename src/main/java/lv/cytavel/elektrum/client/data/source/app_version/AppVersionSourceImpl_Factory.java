/*
 * Creates AppVersionSourceImpl objects for Dagger from an Android Context and an ApiClient. Both
 * come from providers stored at construction and are fetched again inside get(), which then builds
 * a new source.
 */
package lv.cytavel.elektrum.client.data.source.app_version;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;

public final class AppVersionSourceImpl_Factory implements Factory<AppVersionSourceImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<ApiClient> apiClientProvider;

  public AppVersionSourceImpl_Factory(Provider<Context> ctxProvider, Provider<ApiClient> apiClientProvider) {
    this.ctxProvider = ctxProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AppVersionSourceImpl get() {
    // Each get() queries both providers, so a source receives whatever Context and ApiClient those
    // providers return at that moment.
    return newInstance(ctxProvider.get(), apiClientProvider.get());
  }

  public static AppVersionSourceImpl_Factory create(Provider<Context> ctxProvider, Provider<ApiClient> apiClientProvider) {
    return new AppVersionSourceImpl_Factory(ctxProvider, apiClientProvider);
  }

  /**
   * Argument order is Context first, then ApiClient, as in the source constructor.
   */
  public static AppVersionSourceImpl newInstance(Context ctx, ApiClient apiClient) {
    return new AppVersionSourceImpl(ctx, apiClient);
  }
}
