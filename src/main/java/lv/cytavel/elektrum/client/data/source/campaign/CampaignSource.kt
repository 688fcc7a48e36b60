/*
 * Contract for campaigns: downloading them, picking an available one by optional customer type and
 * node, sending a scale answer with an optional comment, marking a campaign answered, and updating
 * the install time.
 */
package lv.cytavel.elektrum.client.data.source.campaign

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Campaign

interface CampaignSource {

    suspend fun download()

    suspend fun getAvailableCampaign(customerType: CustomerType?, nodeId: Int?): Campaign?

    suspend fun sendAnswer(headers: Map<String, String>, campaignId: Int, selectedScale: Int, comment: String?)

    fun markCampaignAsAnswered(campaign: Campaign)

    fun updateInstallTime()
}
