/*
 * Holds the possibly null authorization used when opening the alert's node.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.appalert

import lv.cytavel.elektrum.client.data.model.Authorization

data class AppAlertWidgetData(
    val authorization: Authorization?
)
