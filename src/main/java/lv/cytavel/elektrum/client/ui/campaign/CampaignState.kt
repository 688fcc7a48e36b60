/*
 * Holds one campaign screen's data, with only the chosen scale able to change.
 */
package lv.cytavel.elektrum.client.ui.campaign

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Campaign
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract

class CampaignState(
    override val campaign: Campaign,
    override val customerType: CustomerType,
    override val nodeId: Int?
) : CampaignContract.State {
    /**
     * Stays null until a scale is tapped, and the input stays DEFAULT while it is null.
     */
    override var currentScale: Int? = null
}
