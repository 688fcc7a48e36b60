/*
 * Widget model for a basic dashboard tile: its id comes from the node, it spans one grid column,
 * uses the basic widget layout and is always movable, while being removable by default.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.basic

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class BasicWidget(
    override val node: Node,
    override val data: BasicWidgetData,
    override val isRemovable: Boolean = true
) : Widget<BasicWidgetData> {

    override val id: Int
        get() = node.id

    override val spanSize: Int
        get() = 1

    override val layout: Int
        get() = R.layout.client_item_widget_basic

    override val isMoveable: Boolean
        get() = true
}
