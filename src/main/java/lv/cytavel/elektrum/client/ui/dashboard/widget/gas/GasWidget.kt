/*
 * Wraps a Node and its GasWidgetData as a dashboard Widget. The id comes from the node, the gas
 * layout is used with a span size of 1, the widget is always moveable, and removability is fixed
 * at construction.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.gas

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class GasWidget(
    override val node: Node,
    private val gasWidgetData: GasWidgetData,
    private val removable: Boolean
) : Widget<GasWidgetData> {

    override val id: Int get() = node.id

    override val data: GasWidgetData get() = gasWidgetData

    override val isRemovable: Boolean get() = removable

    override val layout: Int get() = R.layout.client_item_widget_gas

    override val spanSize: Int get() = 1

    override val isMoveable: Boolean get() = true
}
