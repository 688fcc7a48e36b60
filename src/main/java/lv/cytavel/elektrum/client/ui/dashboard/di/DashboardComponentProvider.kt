/*
 * Supplies the dashboard component to callers; the nullable result lets a provider return none.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di

interface DashboardComponentProvider {
    fun dashboardComponent(): DashboardComponent?
}
