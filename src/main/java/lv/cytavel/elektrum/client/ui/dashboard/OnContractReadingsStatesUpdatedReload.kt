/*
 * Reloads the dashboard items with both flags false when readings states change, but only in
 * NORMAL state.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

internal fun DashboardPresenter.onContractReadingsStatesUpdatedReload() {
	if (view.state == DashboardAdapterState.NORMAL) {
		loadDashboardItems(false, false)
	}
}
