/*
 * Displays the campaign through the dashboard view, reading the presenter's customer type only
 * when run.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Campaign

class ShowCampaignAction(
    private val presenter: DashboardPresenter,
    private val campaign: Campaign
) {
    fun run() {
        presenter.view.showCampaign(campaign, presenter.customerType, null)
    }
}
