/*
 * Suspending presenter extension that only runs downloadCustomerConsents on its receiver.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal suspend fun DashboardPresenter.downloadCustomerConsentsJob() {
    downloadCustomerConsents()
}
