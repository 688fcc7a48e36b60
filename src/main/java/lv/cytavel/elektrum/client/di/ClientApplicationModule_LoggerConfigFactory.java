/*
 * Derives the LoggerConfig binding from AppInfo. get() resolves an AppInfo through appInfoProvider
 * and gives it to the module's loggerConfig(...), then null-checks the result. The AppInfo binding
 * must be available whenever a LoggerConfig is requested.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.common.logger.LoggerConfig;

public final class ClientApplicationModule_LoggerConfigFactory implements Factory<LoggerConfig> {
  private final ClientApplicationModule module;

  private final Provider<AppInfo> appInfoProvider;

  public ClientApplicationModule_LoggerConfigFactory(ClientApplicationModule module,
      Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public LoggerConfig get() {
    // AppInfo is resolved per call rather than stored, so each config is built from the AppInfo
    // current at that time.
    return loggerConfig(module, appInfoProvider.get());
  }

  public static ClientApplicationModule_LoggerConfigFactory create(ClientApplicationModule module,
      Provider<AppInfo> appInfoProvider) {
    return new ClientApplicationModule_LoggerConfigFactory(module, appInfoProvider);
  }

  public static LoggerConfig loggerConfig(ClientApplicationModule instance, AppInfo appInfo) {
    // A null LoggerConfig from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.loggerConfig(appInfo));
  }
}
