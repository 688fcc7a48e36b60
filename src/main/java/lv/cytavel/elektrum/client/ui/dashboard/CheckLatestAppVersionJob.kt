/*
 * Suspending presenter extension that only runs checkLatestAppVersion on its receiver.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal suspend fun DashboardPresenter.checkLatestAppVersionJob() {
    checkLatestAppVersion()
}
