/*
 * Suspending presenter extension that only runs downloadReportNodes on its receiver.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal suspend fun DashboardPresenter.downloadReportNodesJob() {
    downloadReportNodes()
}
