/*
 * Fills the view and presenter fields of a BannerPopupDialogFragment that was created elsewhere,
 * instead of passing them to a constructor. injectMembers takes one value from each provider and
 * assigns them through the static setters, view first and then presenter. The setters are public
 * and static, so the same assignments can be made without a provider.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.bannerpopup.di.BannerPopupContract;

public final class BannerPopupDialogFragment_MembersInjector implements MembersInjector<BannerPopupDialogFragment> {
  private final Provider<BannerPopupContract.View> viewProvider;

  private final Provider<BannerPopupContract.Presenter> presenterProvider;

  public BannerPopupDialogFragment_MembersInjector(Provider<BannerPopupContract.View> viewProvider,
      Provider<BannerPopupContract.Presenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BannerPopupDialogFragment> create(
      Provider<BannerPopupContract.View> viewProvider,
      Provider<BannerPopupContract.Presenter> presenterProvider) {
    return new BannerPopupDialogFragment_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BannerPopupDialogFragment instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so view and presenter on the fragment must stay non-private and
   * visible from this package.
   */
  public static void injectView(BannerPopupDialogFragment instance, BannerPopupContract.View view) {
    instance.view = view;
  }

  public static void injectPresenter(BannerPopupDialogFragment instance,
      BannerPopupContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
