/*
 * Suspending presenter extension that only runs downloadContacts on its receiver.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal suspend fun DashboardPresenter.downloadContactsJob() {
    downloadContacts()
}
