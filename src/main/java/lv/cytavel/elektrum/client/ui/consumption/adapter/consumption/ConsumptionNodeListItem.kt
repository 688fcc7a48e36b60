/*
 * Wraps a consumption node as an adapter row that uses the node layout, whose holder reports taps
 * on the node.
 */
package lv.cytavel.elektrum.client.ui.consumption.adapter.consumption

import androidx.annotation.LayoutRes
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.ConsumptionNode

class ConsumptionNodeListItem(
    val consumptionNode: ConsumptionNode
) : ConsumptionListItem {

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.client_item_consumption_node
}
