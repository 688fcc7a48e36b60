/*
 * Binds BannerPopupContract.View for Dagger. get() resolves BannerPopupView from its provider and
 * hands it to the module's bannerPopupView method, whose return value becomes the binding. The
 * view provider is asked on every get(), so instance sharing follows that provider's scope.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupView;

/**
 * Exposes the concrete BannerPopupView as BannerPopupContract.View.
 */
public final class BannerPopupModule_BannerPopupViewFactory implements Factory<BannerPopupContract.View> {
  private final BannerPopupModule module;

  private final Provider<BannerPopupView> bannerPopupViewProvider;

  public BannerPopupModule_BannerPopupViewFactory(BannerPopupModule module, Provider<BannerPopupView> bannerPopupViewProvider) {
    this.module = module;
    this.bannerPopupViewProvider = bannerPopupViewProvider;
  }

  @Override
  public BannerPopupContract.View get() {
    return bannerPopupView(module, bannerPopupViewProvider.get());
  }

  public static BannerPopupModule_BannerPopupViewFactory create(BannerPopupModule module, Provider<BannerPopupView> bannerPopupViewProvider) {
    return new BannerPopupModule_BannerPopupViewFactory(module, bannerPopupViewProvider);
  }

  public static BannerPopupContract.View bannerPopupView(BannerPopupModule instance, BannerPopupView bannerPopupView) {
    // A null from the module is rejected with a NullPointerException before it reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.bannerPopupView(bannerPopupView));
  }
}
