/*
 * Makes MaintenanceInterceptor objects from an Android Context and the lifecycle callbacks. The
 * context is resolved when get runs. The callbacks provider is wrapped by DoubleCheck.lazy, so it
 * is first called when the interceptor asks its Lazy for the value, and that result is reused
 * afterwards.
 */
package lv.cytavel.elektrum.client.data.api.interceptor;

import android.content.Context;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.LifecycleCallbacks;

public final class MaintenanceInterceptor_Factory implements Factory<MaintenanceInterceptor> {
  private final Provider<Context> ctxProvider;

  private final Provider<LifecycleCallbacks> lazyLifecycleCallbacksProvider;

  public MaintenanceInterceptor_Factory(Provider<Context> ctxProvider, Provider<LifecycleCallbacks> lazyLifecycleCallbacksProvider) {
    this.ctxProvider = ctxProvider;
    this.lazyLifecycleCallbacksProvider = lazyLifecycleCallbacksProvider;
  }

  @Override
  public MaintenanceInterceptor get() {
    return newInstance(ctxProvider.get(), DoubleCheck.lazy(lazyLifecycleCallbacksProvider));
  }

  public static MaintenanceInterceptor_Factory create(Provider<Context> ctxProvider, Provider<LifecycleCallbacks> lazyLifecycleCallbacksProvider) {
    return new MaintenanceInterceptor_Factory(ctxProvider, lazyLifecycleCallbacksProvider);
  }

  /**
   * Callers pass a Lazy they already hold, and handing the same one to several interceptors makes
   * them share one lifecycle callbacks value.
   */
  public static MaintenanceInterceptor newInstance(Context ctx, Lazy<LifecycleCallbacks> lazyLifecycleCallbacks) {
    return new MaintenanceInterceptor(ctx, lazyLifecycleCallbacks);
  }
}
