package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

internal fun DashboardPresenter.reloadItemsAfterClientManagerUpdate() {
    // Only reload while the dashboard is in its normal state
    if (view.state == DashboardAdapterState.NORMAL) {
        // Passes false for both flags, unlike the authorization reload paths.
        loadDashboardItems(false, false)
    }
}
