/*
 * Passes the banner together with the presenter's customer type to the view.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Banner

fun showPopupBanner(presenter: DashboardPresenter, popupBanner: Banner) {
    presenter.view.showPopupBanner(popupBanner, presenter.customerType)
}
