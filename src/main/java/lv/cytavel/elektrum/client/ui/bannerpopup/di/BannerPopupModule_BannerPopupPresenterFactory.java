/*
 * Binds BannerPopupContract.Presenter for Dagger. get() resolves the concrete BannerPopupPresenter
 * from its provider and passes it to the module's bannerPopupPresenter method, whose result
 * becomes the binding. The click and close listener factories take a provider of this interface as
 * input, so this factory sits between them and the concrete class.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupPresenter;

/**
 * Exposes the concrete BannerPopupPresenter as BannerPopupContract.Presenter.
 */
public final class BannerPopupModule_BannerPopupPresenterFactory implements Factory<BannerPopupContract.Presenter> {
  private final BannerPopupModule module;

  private final Provider<BannerPopupPresenter> bannerPopupPresenterProvider;

  public BannerPopupModule_BannerPopupPresenterFactory(BannerPopupModule module, Provider<BannerPopupPresenter> bannerPopupPresenterProvider) {
    this.module = module;
    this.bannerPopupPresenterProvider = bannerPopupPresenterProvider;
  }

  @Override
  public BannerPopupContract.Presenter get() {
    return bannerPopupPresenter(module, bannerPopupPresenterProvider.get());
  }

  public static BannerPopupModule_BannerPopupPresenterFactory create(BannerPopupModule module, Provider<BannerPopupPresenter> bannerPopupPresenterProvider) {
    return new BannerPopupModule_BannerPopupPresenterFactory(module, bannerPopupPresenterProvider);
  }

  public static BannerPopupContract.Presenter bannerPopupPresenter(BannerPopupModule instance, BannerPopupPresenter bannerPopupPresenter) {
    // A null from the module throws here, so the listener factories that depend on this Presenter
    // never get null.
    return Preconditions.checkNotNullFromProvides(instance.bannerPopupPresenter(bannerPopupPresenter));
  }
}
