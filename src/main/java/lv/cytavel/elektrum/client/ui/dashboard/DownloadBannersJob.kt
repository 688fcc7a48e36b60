/*
 * Suspending presenter extension that only runs downloadBanners on its receiver.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal suspend fun DashboardPresenter.downloadBannersJob() {
    downloadBanners()
}
