/*
 * Reloads dashboard items with both flags false, but only while the view's state is NORMAL.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

fun reloadAfterAgreementClosed(presenter: DashboardPresenter) {
    if (presenter.view.state == DashboardAdapterState.NORMAL) {
        presenter.loadDashboardItems(false, false)
    }
}
