/*
 * Forwards dashboard items to the view with animation and scroll-to-top flags.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal fun DashboardPresenter.showDashboardItems(
        items: List<Any>,
        animated: Boolean,
        scrollToTop: Boolean
) {
    view.setDashboardItems(items, animated, scrollToTop)
}
