/*
 * Reloads dashboard items with flags false then true, only while the view's state is NORMAL.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

fun reloadAfterBillPaymentClosedSecond(presenter: DashboardPresenter) {
    if (presenter.view.state == DashboardAdapterState.NORMAL) {
        presenter.loadDashboardItems(false, true)
    }
}
