/*
 * Exposes a MaintenanceInterceptor as an OkHttp Interceptor through
 * ApiModule.maintenanceInterceptor. The provider is resolved on every get, and the static helper
 * performs the module call and the null check.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.interceptor.MaintenanceInterceptor;

import okhttp3.Interceptor;

@SuppressWarnings("unchecked")
public final class ApiModule_MaintenanceInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  public ApiModule_MaintenanceInterceptorFactory(ApiModule module, Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    this.module = module;
    this.maintenanceInterceptorProvider = maintenanceInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return maintenanceInterceptor(module, maintenanceInterceptorProvider.get());
  }

  public static ApiModule_MaintenanceInterceptorFactory create(ApiModule module, Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new ApiModule_MaintenanceInterceptorFactory(module, maintenanceInterceptorProvider);
  }

  public static Interceptor maintenanceInterceptor(ApiModule instance, MaintenanceInterceptor maintenanceInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.maintenanceInterceptor(maintenanceInterceptor));
  }
}
