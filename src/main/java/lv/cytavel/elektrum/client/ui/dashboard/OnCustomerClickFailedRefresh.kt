/*
 * Handles a failed customer refresh by reloading the dashboard items on the main thread, unless
 * the failure was a cancellation.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

internal fun DashboardPresenter.onCustomerClickFailedRefresh(e: Throwable?) {
	if (e is CancellationException) return

	mainThreadScope.launch {
		// The NORMAL check runs inside the launched coroutine, at run time.
		if (view.state == DashboardAdapterState.NORMAL) loadDashboardItems(false, true)
	}
}
