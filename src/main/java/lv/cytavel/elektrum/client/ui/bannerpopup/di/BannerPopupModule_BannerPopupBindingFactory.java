/*
 * Supplies ClientDialogBannerPopupBinding for Dagger by asking the module on every get(). No
 * provider is involved, so the result depends only on the module object passed in.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lv.cytavel.elektrum.databinding.ClientDialogBannerPopupBinding;

/**
 * Supplies the binding the module was built with.
 */
public final class BannerPopupModule_BannerPopupBindingFactory implements Factory<ClientDialogBannerPopupBinding> {
  private final BannerPopupModule module;

  public BannerPopupModule_BannerPopupBindingFactory(BannerPopupModule module) {
    this.module = module;
  }

  @Override
  public ClientDialogBannerPopupBinding get() {
    return bannerPopupBinding(module);
  }

  public static BannerPopupModule_BannerPopupBindingFactory create(BannerPopupModule module) {
    return new BannerPopupModule_BannerPopupBindingFactory(module);
  }

  public static ClientDialogBannerPopupBinding bannerPopupBinding(BannerPopupModule instance) {
    // A null binding from the module fails here at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bannerPopupBinding());
  }
}
