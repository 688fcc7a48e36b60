/*
 * Supplies CampaignSource for injection. get() pulls a CampaignSourceImpl from its provider,
 * passes it to CommonSourceModule.campaignSource and returns that result once it has been checked
 * for null. The static campaignSource method holds the actual step, so create, get() and direct
 * callers all share it.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource;
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSourceImpl;

@SuppressWarnings("all")
public final class CommonSourceModule_CampaignSourceFactory implements Factory<CampaignSource> {
  private final CommonSourceModule module;

  private final Provider<CampaignSourceImpl> campaignSourceProvider;

  public CommonSourceModule_CampaignSourceFactory(CommonSourceModule module,
      Provider<CampaignSourceImpl> campaignSourceProvider) {
    this.module = module;
    this.campaignSourceProvider = campaignSourceProvider;
  }

  @Override
  public CampaignSource get() {
    // The provider call is evaluated as the argument, so an exception from it stops get() before
    // the module is involved.
    return campaignSource(module, campaignSourceProvider.get());
  }

  public static CommonSourceModule_CampaignSourceFactory create(CommonSourceModule module,
      Provider<CampaignSourceImpl> campaignSourceProvider) {
    return new CommonSourceModule_CampaignSourceFactory(module, campaignSourceProvider);
  }

  public static CampaignSource campaignSource(CommonSourceModule instance,
      CampaignSourceImpl campaignSource) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.campaignSource(campaignSource));
  }
}
