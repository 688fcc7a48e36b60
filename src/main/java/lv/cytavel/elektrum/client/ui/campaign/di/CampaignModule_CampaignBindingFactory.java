/*
 * Supplies the ClientDialogCampaignBinding held by a CampaignModule. get delegates to
 * campaignBinding, which calls the module's campaignBinding method.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if that method returns
 * null.
 */
package lv.cytavel.elektrum.client.ui.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientDialogCampaignBinding;

public final class CampaignModule_CampaignBindingFactory implements Factory<ClientDialogCampaignBinding> {
  /**
   * The module is fixed at construction, so every get call asks the same module.
   */
  private final CampaignModule module;

  public CampaignModule_CampaignBindingFactory(CampaignModule module) {
    this.module = module;
  }

  @Override
  public ClientDialogCampaignBinding get() {
    return campaignBinding(module);
  }

  public static CampaignModule_CampaignBindingFactory create(CampaignModule module) {
    return new CampaignModule_CampaignBindingFactory(module);
  }

  public static ClientDialogCampaignBinding campaignBinding(CampaignModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.campaignBinding());
  }
}
