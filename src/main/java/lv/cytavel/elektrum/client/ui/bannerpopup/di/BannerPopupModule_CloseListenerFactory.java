/*
 * Provides BannerPopupContract.OnCloseClickListener for Dagger, passing the Presenter to the
 * module's closeListener method. It uses the same type of Presenter provider as the banner click
 * listener factory. Each get() asks its provider again, so close and banner clicks reach one
 * object only if both providers return the same instance.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter as the close listener.
 */
public final class BannerPopupModule_CloseListenerFactory implements Factory<BannerPopupContract.OnCloseClickListener> {
  private final BannerPopupModule module;

  private final Provider<BannerPopupContract.Presenter> bannerPopupPresenterProvider;

  public BannerPopupModule_CloseListenerFactory(BannerPopupModule module, Provider<BannerPopupContract.Presenter> bannerPopupPresenterProvider) {
    this.module = module;
    this.bannerPopupPresenterProvider = bannerPopupPresenterProvider;
  }

  @Override
  public BannerPopupContract.OnCloseClickListener get() {
    return closeListener(module, bannerPopupPresenterProvider.get());
  }

  public static BannerPopupModule_CloseListenerFactory create(BannerPopupModule module, Provider<BannerPopupContract.Presenter> bannerPopupPresenterProvider) {
    return new BannerPopupModule_CloseListenerFactory(module, bannerPopupPresenterProvider);
  }

  public static BannerPopupContract.OnCloseClickListener closeListener(BannerPopupModule instance, BannerPopupContract.Presenter bannerPopupPresenter) {
    // The module's result is null-checked, so a null listener throws here.
    return Preconditions.checkNotNullFromProvides(instance.closeListener(bannerPopupPresenter));
  }
}
