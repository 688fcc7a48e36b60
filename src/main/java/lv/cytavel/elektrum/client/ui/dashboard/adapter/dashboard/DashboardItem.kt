package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

/**
 * Dashboard rows that carry no data of their own; the adapter matches them by identity.
 */
enum class DashboardItem {
    ORGANIZE,
    PROPOSAL
}
