/*
 * Creates BannersSourceImpl objects for Dagger from eight stored providers. get() resolves seven
 * of them at once but wraps the AuthorizationUseCase provider in a Lazy, so that use case is not
 * built when the source is created. The source receives it only as a deferred handle. create()
 * builds this factory from providers, while newInstance() builds the source from values that are
 * already resolved, including a ready Lazy.
 */
package lv.cytavel.elektrum.client.data.source.banners;

import android.content.Context;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

public final class BannersSourceImpl_Factory implements Factory<BannersSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<BannersObservable> bannersObservableProvider;

  private final Provider<Device> deviceProvider;

  /**
   * Kept as a plain Provider that becomes a Lazy only inside get(), so each source gets its own
   * Lazy wrapper.
   */
  private final Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Context> ctxProvider;

  /**
   * The constructor only stores the providers. None of them is called until get(), so creating the
   * factory builds no dependencies.
   */
  public BannersSourceImpl_Factory(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<BannersObservable> bannersObservableProvider, Provider<Device> deviceProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider, Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider, Provider<Context> ctxProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.bannersObservableProvider = bannersObservableProvider;
    this.deviceProvider = deviceProvider;
    this.lazyAuthorizationUseCaseProvider = lazyAuthorizationUseCaseProvider;
    this.featuresProvider = featuresProvider;
    this.appInfoProvider = appInfoProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public BannersSourceImpl get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and then hands
    // back that same AuthorizationUseCase on later calls, using double-checked locking for
    // concurrent access. Each call to this method creates a fresh Lazy, so two sources share a
    // cached use case only if the provider itself returns the same instance. The other seven
    // providers are resolved right here, left to right, and the first one that throws aborts the
    // whole call.
    return newInstance(apiClientProvider.get(), databaseProvider.get(), bannersObservableProvider.get(), deviceProvider.get(), DoubleCheck.lazy(lazyAuthorizationUseCaseProvider), featuresProvider.get(), appInfoProvider.get(), ctxProvider.get());
  }

  public static BannersSourceImpl_Factory create(Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<BannersObservable> bannersObservableProvider, Provider<Device> deviceProvider, Provider<AuthorizationUseCase> lazyAuthorizationUseCaseProvider, Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider, Provider<Context> ctxProvider) {
    return new BannersSourceImpl_Factory(apiClientProvider, databaseProvider, bannersObservableProvider, deviceProvider, lazyAuthorizationUseCaseProvider, featuresProvider, appInfoProvider, ctxProvider);
  }

  /**
   * Takes the use case already wrapped as a Lazy, so callers outside Dagger must supply their own
   * Lazy. The parameter order matches the source constructor exactly.
   */
  public static BannersSourceImpl newInstance(ApiClient apiClient, ElektrumDatabase database, BannersObservable bannersObservable, Device device, Lazy<AuthorizationUseCase> lazyAuthorizationUseCase, Features features, AppInfo appInfo, Context ctx) {
    return new BannersSourceImpl(apiClient, database, bannersObservable, device, lazyAuthorizationUseCase, features, appInfo, ctx);
  }
}
