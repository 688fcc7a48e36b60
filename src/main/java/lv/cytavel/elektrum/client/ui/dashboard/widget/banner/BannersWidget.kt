/*
 * Describes the banner widget on the dashboard. It pairs a node with its banner data and takes its
 * id from the node. It uses the banner widget layout, spans 2 columns, and can be moved and
 * removed.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.banner

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class BannersWidget(
    override val node: Node,
    override val data: BannersWidgetData
) : Widget<BannersWidgetData> {
    override val id: Int
        get() = node.id

    override val layout: Int
        get() = R.layout.client_item_widget_banner

    override val spanSize: Int
        get() = 2

    override val isMoveable: Boolean
        get() = true

    override val isRemovable: Boolean
        get() = true
}
