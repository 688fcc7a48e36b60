/*
 * Provides AppVersionSource. get() takes an AppVersionSourceImpl from sourceProvider and gives it
 * to CommonSourceModule.appVersionSource, and the non-null result is what gets injected. Both the
 * provider call and the module call happen again on every get().
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSource;
import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSourceImpl;

@SuppressWarnings("all")
public final class CommonSourceModule_AppVersionSourceFactory implements Factory<AppVersionSource> {
  private final CommonSourceModule module;

  /**
   * Supplies the concrete AppVersionSourceImpl that the module method receives; it is queried once
   * per get().
   */
  private final Provider<AppVersionSourceImpl> sourceProvider;

  public CommonSourceModule_AppVersionSourceFactory(CommonSourceModule module,
      Provider<AppVersionSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AppVersionSource get() {
    return appVersionSource(module, sourceProvider.get());
  }

  public static CommonSourceModule_AppVersionSourceFactory create(CommonSourceModule module,
      Provider<AppVersionSourceImpl> sourceProvider) {
    return new CommonSourceModule_AppVersionSourceFactory(module, sourceProvider);
  }

  public static AppVersionSource appVersionSource(CommonSourceModule instance,
      AppVersionSourceImpl source) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.appVersionSource(source));
  }
}
