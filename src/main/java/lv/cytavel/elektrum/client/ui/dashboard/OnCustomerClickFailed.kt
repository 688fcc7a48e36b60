/*
 * Handles a failed customer click by reloading the dashboard items on the main thread, with the
 * second flag true.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

internal fun DashboardPresenter.onCustomerClickFailed(e: Throwable?) {
	// A cancellation returns early, so no reload follows.
	if (e is CancellationException) return

	mainThreadScope.launch {
		// The state is checked when the coroutine runs, not when the failure arrives.
		if (view.state == DashboardAdapterState.NORMAL) loadDashboardItems(false, true)
	}
}
