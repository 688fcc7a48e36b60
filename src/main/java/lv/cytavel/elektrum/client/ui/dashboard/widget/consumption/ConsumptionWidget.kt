package lv.cytavel.elektrum.client.ui.dashboard.widget.consumption

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

/**
 * As a data class, equality compares both node and data, so a data change makes the widget unequal
 * to its old copy.
 */
data class ConsumptionWidget(
    private val node: Node,
    private val consumptionWidgetData: ConsumptionWidgetData
) : Widget<ConsumptionWidgetData> {
    /**
     * Two widgets built for the same node share this id.
     */
    override fun getId(): Int {
        return node.id
    }

    override fun getNode(): Node {
        return node
    }

    override fun getData(): ConsumptionWidgetData {
        return consumptionWidgetData
    }

    override fun getLayout(): Int {
        return R.layout.client_item_widget_consumption
    }

    override fun getSpanSize(): Int {
        return 1
    }

    override fun isMoveable(): Boolean {
        return true
    }

    override fun isRemovable(): Boolean {
        return true
    }
}
