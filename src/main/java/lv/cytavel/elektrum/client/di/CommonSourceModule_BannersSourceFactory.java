/*
 * Provides BannersSource. It takes a BannersSourceImpl from its provider and passes it to
 * CommonSourceModule.bannersSource, then returns the module's result after a null check. No
 * instance is cached here, so each get() goes through the provider and the module again.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.data.source.banners.BannersSourceImpl;

@SuppressWarnings("all")
public final class CommonSourceModule_BannersSourceFactory implements Factory<BannersSource> {
  private final CommonSourceModule module;

  /**
   * Source of the implementation handed to the module. It is asked before the module method runs
   * on each get().
   */
  private final Provider<BannersSourceImpl> bannersSourceProvider;

  public CommonSourceModule_BannersSourceFactory(CommonSourceModule module,
      Provider<BannersSourceImpl> bannersSourceProvider) {
    this.module = module;
    this.bannersSourceProvider = bannersSourceProvider;
  }

  @Override
  public BannersSource get() {
    return bannersSource(module, bannersSourceProvider.get());
  }

  public static CommonSourceModule_BannersSourceFactory create(CommonSourceModule module,
      Provider<BannersSourceImpl> bannersSourceProvider) {
    return new CommonSourceModule_BannersSourceFactory(module, bannersSourceProvider);
  }

  public static BannersSource bannersSource(CommonSourceModule instance,
      BannersSourceImpl bannersSource) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bannersSource(bannersSource));
  }
}
