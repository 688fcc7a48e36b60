/*
 * Asks the view to show the user chooser, and does nothing else.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal fun DashboardPresenter.onCurrentCustomerClickShowChooser() {
	view.showUserChooseView()
}
