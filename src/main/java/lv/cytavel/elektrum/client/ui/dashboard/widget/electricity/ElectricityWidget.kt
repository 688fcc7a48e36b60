/*
 * Wraps a dashboard node and its electricity data as a dashboard widget. It takes its id from the
 * node and its removability from the constructor, and always uses the electricity layout, span
 * size 1 and movable.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.electricity

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class ElectricityWidget(
    override val node: Node,
    private val electricityWidgetData: ElectricityWidgetData,
    private val removable: Boolean
) : Widget<ElectricityWidgetData> {

    override val id: Int
        get() = node.id

    override val data: ElectricityWidgetData
        get() = electricityWidgetData

    override val isRemovable: Boolean
        get() = removable

    override val layout = R.layout.client_item_widget_electricity

    override val spanSize = 1

    override val isMoveable = true
}
