/*
 * Produces the scale-click listener for the campaign dialog. get resolves a
 * CampaignContract.Presenter and passes it to the module's scaleListener method, which binds the
 * listener to that presenter. A null result from the module makes checkNotNullFromProvides throw a
 * NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignModule_ScaleListenerFactory implements Factory<CampaignContract.OnScaleClickListener> {
  private final CampaignModule module;

  private final Provider<CampaignContract.Presenter> campaignPresenterProvider;

  public CampaignModule_ScaleListenerFactory(CampaignModule module,
      Provider<CampaignContract.Presenter> campaignPresenterProvider) {
    this.module = module;
    this.campaignPresenterProvider = campaignPresenterProvider;
  }

  @Override
  public CampaignContract.OnScaleClickListener get() {
    // The presenter is resolved only when get runs. CampaignView_Factory reaches this get through
    // a DoubleCheck Lazy, so it runs at most once per view, on the first use of the scale
    // listener.
    return scaleListener(module, campaignPresenterProvider.get());
  }

  public static CampaignModule_ScaleListenerFactory create(CampaignModule module,
      Provider<CampaignContract.Presenter> campaignPresenterProvider) {
    return new CampaignModule_ScaleListenerFactory(module, campaignPresenterProvider);
  }

  public static CampaignContract.OnScaleClickListener scaleListener(CampaignModule instance,
      CampaignContract.Presenter campaignPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.scaleListener(campaignPresenter));
  }
}
