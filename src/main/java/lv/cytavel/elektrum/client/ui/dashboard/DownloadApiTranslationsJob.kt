/*
 * Suspending presenter extension that only runs downloadApiTranslations on its receiver.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal suspend fun DashboardPresenter.downloadApiTranslationsJob() {
    downloadApiTranslations()
}
