package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

internal fun DashboardPresenter.handleAuthorizationChanged() {
    loadCurrentCustomer()

    loadCustomers()

    // Only reload while the dashboard is in its normal state
    if (view.state == DashboardAdapterState.NORMAL) {
        loadDashboardItems(true, false)
    }

    // Reassigned on every change; its completion reloads items a second time unless cancelled.
    authorizationRefreshDataJob = refreshData()
    authorizationRefreshDataJob?.invokeOnCompletion(AuthorizationJobErrorHandler(this))
}
