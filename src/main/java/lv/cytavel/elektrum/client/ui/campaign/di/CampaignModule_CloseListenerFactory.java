/*
 * Produces the close-click listener for the campaign dialog. get resolves a
 * CampaignContract.Presenter and hands it to the module's closeListener method, which ties the
 * listener to that presenter. A null result from the module makes checkNotNullFromProvides throw a
 * NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignModule_CloseListenerFactory implements Factory<CampaignContract.OnCloseClickListener> {
  private final CampaignModule module;

  private final Provider<CampaignContract.Presenter> campaignPresenterProvider;

  public CampaignModule_CloseListenerFactory(CampaignModule module,
      Provider<CampaignContract.Presenter> campaignPresenterProvider) {
    this.module = module;
    this.campaignPresenterProvider = campaignPresenterProvider;
  }

  @Override
  public CampaignContract.OnCloseClickListener get() {
    // The presenter is resolved when get runs, not when this factory is created.
    // CampaignView_Factory reaches this get only through a Lazy, so the presenter is first
    // requested when the view first needs the close listener.
    return closeListener(module, campaignPresenterProvider.get());
  }

  public static CampaignModule_CloseListenerFactory create(CampaignModule module,
      Provider<CampaignContract.Presenter> campaignPresenterProvider) {
    return new CampaignModule_CloseListenerFactory(module, campaignPresenterProvider);
  }

  public static CampaignContract.OnCloseClickListener closeListener(CampaignModule instance,
      CampaignContract.Presenter campaignPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.closeListener(campaignPresenter));
  }
}
