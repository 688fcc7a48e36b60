/*
 * Gives callers the campaign component through an interface, so they don't build it themselves.
 */
package lv.cytavel.elektrum.client.ui.campaign.di

internal interface CampaignComponentProvider {
    fun campaignComponent(): CampaignComponent
}
