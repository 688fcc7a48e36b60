/*
 * Suspending presenter extension that only runs checkTerms on its receiver.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal suspend fun DashboardPresenter.checkTermsJob() {
    checkTerms()
}
