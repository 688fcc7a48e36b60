/*
 * Reloads the dashboard items with both flags false, but only while the adapter state is NORMAL.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

internal fun DashboardPresenter.onContractsUpdateObservedReload() {
	if (view.state == DashboardAdapterState.NORMAL) {
		loadDashboardItems(false, false)
	}
}
