/*
 * Dagger component for the campaign dialog. It takes shared bindings from
 * ClientApplicationComponent, adds CampaignModule's bindings, and injects them into
 * CampaignBottomSheetDialogFragment under CampaignScope.
 */
package lv.cytavel.elektrum.client.ui.campaign.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.campaign.CampaignBottomSheetDialogFragment

@Component(dependencies = [ClientApplicationComponent::class], modules = [(CampaignModule::class)])
@CampaignScope
interface CampaignComponent {
    fun inject(campaignBottomSheetDialogFragment: CampaignBottomSheetDialogFragment)
}
