/*
 * Hides the user chooser, passing null to hideUserChooseView.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal fun DashboardPresenter.onCustomerClickHideChooser() {
	view.hideUserChooseView(null)
}
