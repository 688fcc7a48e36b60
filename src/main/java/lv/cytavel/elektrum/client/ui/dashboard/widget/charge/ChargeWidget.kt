/*
 * Describes a charge dashboard tile: one span wide, movable and removable, keyed by its node's id,
 * and carrying no payload.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.charge

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class ChargeWidget(override val node: Node) : Widget<Any?> {
    override val id get() = node.id


    override val layout: Int
        get() = R.layout.client_item_widget_charge

    /**
     * Always null. The charge holder draws only the common appearance and reads no data.
     */
    override val data: Any?
        get() = null

    override val spanSize: Int
        get() = 1
    override val isMoveable: Boolean
        get() = true
    override val isRemovable: Boolean
        get() = true
}
