/*
 * Suspending presenter extension that only runs downloadCampaigns on its receiver.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal suspend fun DashboardPresenter.downloadCampaignsJob() {
    downloadCampaigns()
}
