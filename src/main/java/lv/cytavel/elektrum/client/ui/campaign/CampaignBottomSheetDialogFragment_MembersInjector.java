/*
 * Fills the view and presenter fields of a CampaignBottomSheetDialogFragment from two Dagger
 * providers. injectMembers pulls one value from each provider and hands it to the static
 * injectView and injectPresenter helpers, which write the fields directly.
 */
package lv.cytavel.elektrum.client.ui.campaign;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract;

public final class CampaignBottomSheetDialogFragment_MembersInjector implements MembersInjector<CampaignBottomSheetDialogFragment> {
  private final Provider<CampaignContract.View> viewProvider;

  private final Provider<CampaignContract.Presenter> presenterProvider;

  public CampaignBottomSheetDialogFragment_MembersInjector(
      Provider<CampaignContract.View> viewProvider,
      Provider<CampaignContract.Presenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampaignBottomSheetDialogFragment> create(
      Provider<CampaignContract.View> viewProvider,
      Provider<CampaignContract.Presenter> presenterProvider) {
    return new CampaignBottomSheetDialogFragment_MembersInjector(viewProvider, presenterProvider);
  }

  /**
   * Resolves the view before the presenter. Each call asks both providers again, so whether the
   * fragment gets fresh or shared objects depends on how those providers are bound.
   */
  @Override
  public void injectMembers(CampaignBottomSheetDialogFragment instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectView(CampaignBottomSheetDialogFragment instance,
      CampaignContract.View view) {
    // This is a direct field write, so the fragment's view and presenter fields cannot be private
    // and must stay visible to this package.
    instance.view = view;
  }

  public static void injectPresenter(CampaignBottomSheetDialogFragment instance,
      CampaignContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
