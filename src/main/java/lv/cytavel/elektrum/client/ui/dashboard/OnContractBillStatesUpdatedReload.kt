/*
 * Reloads the dashboard items with both flags false, but only while the view's adapter state is
 * NORMAL.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

internal fun DashboardPresenter.onContractBillStatesUpdatedReload() {
	if (view.state == DashboardAdapterState.NORMAL) {
		loadDashboardItems(false, false)
	}
}
