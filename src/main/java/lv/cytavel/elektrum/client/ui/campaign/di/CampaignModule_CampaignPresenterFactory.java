/*
 * Exposes a CampaignPresenter as the CampaignContract.Presenter interface. get first resolves a
 * concrete presenter from its provider, then passes it through the module's campaignPresenter
 * method. If that method returns null, checkNotNullFromProvides throws a NullPointerException
 * instead of handing null to dependents.
 */
package lv.cytavel.elektrum.client.ui.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.campaign.CampaignPresenter;

public final class CampaignModule_CampaignPresenterFactory implements Factory<CampaignContract.Presenter> {
  private final CampaignModule module;

  private final Provider<CampaignPresenter> campaignPresenterProvider;

  public CampaignModule_CampaignPresenterFactory(CampaignModule module,
      Provider<CampaignPresenter> campaignPresenterProvider) {
    this.module = module;
    this.campaignPresenterProvider = campaignPresenterProvider;
  }

  @Override
  public CampaignContract.Presenter get() {
    // The concrete presenter is resolved before the module method runs, so a failure in its
    // provider means the module method is never called.
    return campaignPresenter(module, campaignPresenterProvider.get());
  }

  public static CampaignModule_CampaignPresenterFactory create(CampaignModule module,
      Provider<CampaignPresenter> campaignPresenterProvider) {
    return new CampaignModule_CampaignPresenterFactory(module, campaignPresenterProvider);
  }

  public static CampaignContract.Presenter campaignPresenter(CampaignModule instance,
      CampaignPresenter campaignPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.campaignPresenter(campaignPresenter));
  }
}
