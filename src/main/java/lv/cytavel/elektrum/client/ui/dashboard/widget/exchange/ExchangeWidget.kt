/*
 * Describes the exchange dashboard widget, which takes its id from its node and exposes the
 * wrapped ExchangeWidgetData. It uses the exchange item layout across two spans, and the user can
 * move and remove it.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.exchange

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class ExchangeWidget(
    override val node: Node,
    private val exchangeWidgetData: ExchangeWidgetData
) : Widget<ExchangeWidgetData> {

    /**
     * Derived from the node, so two widgets built for the same node share one id.
     */
    override val id get() = node.id

    override val data: ExchangeWidgetData get() {
        return exchangeWidgetData
    }


    override val layout: Int
        get() = R.layout.client_item_widget_exchange

    override val spanSize: Int
        get() = 2

    override val isMoveable: Boolean
        get() = true

    override val isRemovable: Boolean
        get() = true
}
