/*
 * Exposes a CampaignView as CampaignContract.View. get resolves a concrete view from its provider
 * and passes it to the module's campaignView method. Its result is checked for null by
 * checkNotNullFromProvides and then returned.
 */
package lv.cytavel.elektrum.client.ui.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.campaign.CampaignView;

public final class CampaignModule_CampaignViewFactory implements Factory<CampaignContract.View> {
  private final CampaignModule module;

  private final Provider<CampaignView> campaignViewProvider;

  public CampaignModule_CampaignViewFactory(CampaignModule module,
      Provider<CampaignView> campaignViewProvider) {
    this.module = module;
    this.campaignViewProvider = campaignViewProvider;
  }

  @Override
  public CampaignContract.View get() {
    // Each call asks campaignViewProvider again. The listener Lazy handles inside the resulting
    // view are not resolved at this point.
    return campaignView(module, campaignViewProvider.get());
  }

  public static CampaignModule_CampaignViewFactory create(CampaignModule module,
      Provider<CampaignView> campaignViewProvider) {
    return new CampaignModule_CampaignViewFactory(module, campaignViewProvider);
  }

  public static CampaignContract.View campaignView(CampaignModule instance,
      CampaignView campaignView) {
    return Preconditions.checkNotNullFromProvides(instance.campaignView(campaignView));
  }
}
