package lv.cytavel.elektrum.client.ui.dashboard.widget.gas

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

/**
 * Takes its id from the node, spans one column, can always be moved, and is removable only if the
 * constructor says so.
 */
data class GasWidget(
    override val node: Node,
    private val gasWidgetData: GasWidgetData,
    private val removable: Boolean
) : Widget<GasWidgetData> {

    override fun getId(): Int = node.id

    override fun getData(): GasWidgetData = gasWidgetData

    override fun isRemovable(): Boolean = removable

    override fun getLayout(): Int = R.layout.client_item_widget_gas

    override fun getSpanSize(): Int = 1

    override fun isMoveable(): Boolean = true
}
