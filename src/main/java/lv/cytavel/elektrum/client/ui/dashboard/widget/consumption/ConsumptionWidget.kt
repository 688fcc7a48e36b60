/*
 * Presents a node and its consumption data as a dashboard widget with a fixed layout and a span of
 * one, which the user may move and remove.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.consumption

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class ConsumptionWidget(
    override val node: Node,
    private val consumptionWidgetData: ConsumptionWidgetData
) : Widget<ConsumptionWidgetData> {
    /**
     * The id comes only from the node, so two widgets built on the same node report the same id
     * even if their data differs.
     */
    override val id: Int get() {
        return node.id
    }


    override val data: ConsumptionWidgetData get() {
        return consumptionWidgetData
    }

    override val layout: Int get() {
        return R.layout.client_item_widget_consumption
    }

    override val spanSize: Int get() {
        return 1
    }

    override val isMoveable: Boolean get() {
        return true
    }

    override val isRemovable: Boolean get() {
        return true
    }
}
