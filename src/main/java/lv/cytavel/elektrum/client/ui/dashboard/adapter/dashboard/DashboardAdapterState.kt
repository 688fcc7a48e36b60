package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

/**
 * NORMAL shows the dashboard; EDIT shows the list of widgets to add, remove and reorder.
 */
enum class DashboardAdapterState {
    NORMAL,
    EDIT
}
