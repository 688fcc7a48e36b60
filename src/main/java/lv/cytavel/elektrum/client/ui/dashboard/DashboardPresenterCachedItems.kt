/*
 * Builds dashboard items from an authorization's cached chosen widgets, shows them without
 * scrolling to top, then sets cachedItemsSet.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Authorization

internal fun DashboardPresenter.loadCachedDashboardItems(
        authorization: Authorization,
        notify: Boolean
) {
    val widgets = widgetFactory.getCachedChosenWidgets(authorization)

    val dashboardItems = createDashboardItems(widgets)

    view.setDashboardItems(dashboardItems, notify, false)

    cachedItemsSet = true
}
