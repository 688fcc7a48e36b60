/*
 * Describes the loyalty offers block on the dashboard: its id is the node's id, it takes a span of
 * 2, and it can be moved and removed.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.loyaltyoffer

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class LoyaltyOffersWidget(
    override val node: Node,
    override val data: LoyaltyOffersWidgetData
) : Widget<LoyaltyOffersWidgetData>

{
    override val id: Int
        get() = node.id

    override val layout: Int
        get() = R.layout.client_item_widget_loyalty_offers

    override val spanSize: Int
        get() = 2

    override val isMoveable: Boolean
        get() = true

    override val isRemovable: Boolean
        get() = true
}
