/*
 * Same view call as showDashboardItems, but it takes the items as an ArrayList.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal fun DashboardPresenter.showEditDashboardItems(
        items: ArrayList<Any>,
        animated: Boolean,
        scrollToTop: Boolean
) {
    view.setDashboardItems(items, animated, scrollToTop)
}
