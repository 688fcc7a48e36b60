/*
 * Supplies AppInfo by resolving AppInfoImpl from appInfoProvider and handing it to
 * ClientApplicationModule.appInfo. Consumers receive the module's return value, not the
 * implementation directly.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.appinfo.AppInfoImpl;

@SuppressWarnings("unchecked")
public final class ClientApplicationModule_AppInfoFactory implements Factory<AppInfo> {
  private final ClientApplicationModule module;

  private final Provider<AppInfoImpl> appInfoProvider;

  public ClientApplicationModule_AppInfoFactory(ClientApplicationModule module, Provider<AppInfoImpl> appInfoProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AppInfo get() {
    return appInfo(module, appInfoProvider.get());
  }

  /**
   * Wraps the module and provider without resolving anything, so resolution waits until get() is
   * called.
   */
  public static ClientApplicationModule_AppInfoFactory create(ClientApplicationModule module, Provider<AppInfoImpl> appInfoProvider) {
    return new ClientApplicationModule_AppInfoFactory(module, appInfoProvider);
  }

  public static AppInfo appInfo(ClientApplicationModule instance, AppInfoImpl appInfo) {
    // A null from the module method raises a NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.appInfo(appInfo));
  }
}
