/*
 * Provides BannerPopupContract.OnBannerClickListener for Dagger by calling the module's
 * bannerListener method with the current Presenter. get() resolves the presenter provider on each
 * call. Whether the listener is backed by a shared presenter therefore depends on how that
 * provider is scoped.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter as the banner click listener.
 */
public final class BannerPopupModule_BannerListenerFactory implements Factory<BannerPopupContract.OnBannerClickListener> {
  private final BannerPopupModule module;

  private final Provider<BannerPopupContract.Presenter> bannerPopupPresenterProvider;

  public BannerPopupModule_BannerListenerFactory(BannerPopupModule module, Provider<BannerPopupContract.Presenter> bannerPopupPresenterProvider) {
    this.module = module;
    this.bannerPopupPresenterProvider = bannerPopupPresenterProvider;
  }

  @Override
  public BannerPopupContract.OnBannerClickListener get() {
    return bannerListener(module, bannerPopupPresenterProvider.get());
  }

  public static BannerPopupModule_BannerListenerFactory create(BannerPopupModule module, Provider<BannerPopupContract.Presenter> bannerPopupPresenterProvider) {
    return new BannerPopupModule_BannerListenerFactory(module, bannerPopupPresenterProvider);
  }

  public static BannerPopupContract.OnBannerClickListener bannerListener(BannerPopupModule instance, BannerPopupContract.Presenter bannerPopupPresenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.bannerListener(bannerPopupPresenter));
  }
}
