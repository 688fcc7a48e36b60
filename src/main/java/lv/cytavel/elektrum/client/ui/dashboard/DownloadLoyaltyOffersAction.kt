/*
 * Forwards a suspending call to the presenter's loyalty offer download, adding nothing.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal class DownloadLoyaltyOffersAction(
    private val presenter: DashboardPresenter
) {
    suspend fun invoke() {
        presenter.downloadLoyaltyOffers()
    }
}
