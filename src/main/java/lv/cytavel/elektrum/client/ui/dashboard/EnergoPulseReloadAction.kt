/*
 * Reloads dashboard items with both flags false, but only while the view's adapter state is
 * NORMAL; other states do nothing.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

internal class EnergoPulseReloadAction(
    private val presenter: DashboardPresenter
) {
    fun invoke() {
        when (presenter.view.state) {
            DashboardAdapterState.NORMAL -> {
                presenter.loadDashboardItems(false, false)
            }
            else -> {}
        }
    }
}
