/*
 * Produces the send-click listener for the campaign dialog. get resolves a
 * CampaignContract.Presenter and passes it to the module's sendClickListener method, which links
 * the listener to that presenter. A null result from the module makes checkNotNullFromProvides
 * throw a NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignModule_SendClickListenerFactory implements Factory<CampaignContract.OnSendClickListener> {
  private final CampaignModule module;

  private final Provider<CampaignContract.Presenter> campaignPresenterProvider;

  public CampaignModule_SendClickListenerFactory(CampaignModule module,
      Provider<CampaignContract.Presenter> campaignPresenterProvider) {
    this.module = module;
    this.campaignPresenterProvider = campaignPresenterProvider;
  }

  @Override
  public CampaignContract.OnSendClickListener get() {
    // The presenter is resolved only when get runs. CampaignView_Factory reaches this get through
    // a DoubleCheck Lazy, so it runs at most once per view, on the first use of the send listener.
    return sendClickListener(module, campaignPresenterProvider.get());
  }

  public static CampaignModule_SendClickListenerFactory create(CampaignModule module,
      Provider<CampaignContract.Presenter> campaignPresenterProvider) {
    return new CampaignModule_SendClickListenerFactory(module, campaignPresenterProvider);
  }

  public static CampaignContract.OnSendClickListener sendClickListener(CampaignModule instance,
      CampaignContract.Presenter campaignPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.sendClickListener(campaignPresenter));
  }
}
