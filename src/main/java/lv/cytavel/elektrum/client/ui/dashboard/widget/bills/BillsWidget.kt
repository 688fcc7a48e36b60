/*
 * Wraps a dashboard node and its bills data as a widget one span wide, bound to the bills layout.
 * Only nodes whose widget type is INVOICES_SECONDARY can be removed or moved; other types, or a
 * node with no widget, stay fixed.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.bills

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.Widget.Type.INVOICES_SECONDARY
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

open class BillsWidget(
    override val node: Node,
    private val billsWidgetData: BillsWidgetData
) : Widget<BillsWidgetData> {

    override val id: Int
        get() = node.id

    override val data: BillsWidgetData
        get() = billsWidgetData

    override val isRemovable: Boolean
        get() {
            val widget = node.widget
            return widget?.type == INVOICES_SECONDARY
        }

    override val isMoveable: Boolean
        get() {
            val widget = node.widget
            return widget?.type == INVOICES_SECONDARY
        }

    override val layout: Int
        get() = R.layout.client_item_widget_bills

    override val spanSize: Int
        get() = 1
}
