/*
 * Describes an alert widget for a node: its id comes from the node, it spans two columns, uses the
 * alert layout, and can be moved and removed.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.appalert

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class AppAlertWidget(
    override val node: Node,
    override val data: AppAlertWidgetData
) : Widget<AppAlertWidgetData> {

    override val id: Int get() = node.id

    override val layout: Int get() = R.layout.client_item_app_alert

    override val spanSize: Int get() = 2

    override val isMoveable: Boolean get() = true

    override val isRemovable: Boolean get() = true
}
