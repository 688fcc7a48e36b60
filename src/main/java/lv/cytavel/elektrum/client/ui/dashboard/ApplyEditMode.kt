/*
 * Puts the presenter into the given state with a new widget list, then loads edit items.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

fun applyEditMode(
    presenter: DashboardPresenter,
    visibleWidgets: List<Widget<*>>,
    editState: DashboardAdapterState,
    scrollToTop: Boolean
) {
    // Clearing before adding leaves the list equal to visibleWidgets alone.
    presenter.currentVisibleWidgets.clear()
    presenter.currentVisibleWidgets.addAll(visibleWidgets)
    presenter.setToState(editState)
    presenter.loadEditDashboardItems(true, scrollToTop)
}
