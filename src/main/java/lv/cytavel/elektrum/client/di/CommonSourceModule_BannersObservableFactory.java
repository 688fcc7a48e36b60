/*
 * Supplies BannersObservable by calling CommonSourceModule.bannersObservable() with no arguments,
 * so the module instance is its only input. Every get() invokes that method again, and the module
 * decides whether the same observable comes back each time.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.data.source.banners.BannersObservable;

@SuppressWarnings("all")
public final class CommonSourceModule_BannersObservableFactory implements Factory<BannersObservable> {
  private final CommonSourceModule module;

  public CommonSourceModule_BannersObservableFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public BannersObservable get() {
    return bannersObservable(module);
  }

  public static CommonSourceModule_BannersObservableFactory create(CommonSourceModule module) {
    return new CommonSourceModule_BannersObservableFactory(module);
  }

  public static BannersObservable bannersObservable(CommonSourceModule instance) {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bannersObservable());
  }
}
