package lv.cytavel.elektrum.client.ui.dashboard.widget.equalized

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class EqualisedWidget(
        private val node: Node,
        private val equalisedWidgetData: EqualisedWidgetData
) : Widget<EqualisedWidgetData> {

    /**
     * The id is the node id, so two widgets built for the same node share an id.
     */
    override fun getId(): Int = node.id

    override fun getNode(): Node = node

    override fun getData(): EqualisedWidgetData = equalisedWidgetData

    override fun getLayout(): Int = R.layout.client_item_widget_equalised

    override fun getSpanSize(): Int = 1

    override fun isMoveable(): Boolean = true

    override fun isRemovable(): Boolean = true

}
