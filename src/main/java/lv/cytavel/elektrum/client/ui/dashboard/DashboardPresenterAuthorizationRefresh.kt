package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

/**
 * Runs in mainThreadScope after the authorization refresh job ends without cancellation.
 */
internal fun DashboardPresenter.reloadItemsAfterAuthorizationRefresh() {
    // Only reload while the dashboard is in its normal state
    if (view.state == DashboardAdapterState.NORMAL) {
        loadDashboardItems(false, true)
    }
}
