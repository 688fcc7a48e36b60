package lv.cytavel.elektrum.client.ui.dashboard.widget.appalert

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class AppAlertWidget(
    override val node: Node,
    override val data: AppAlertWidgetData
) : Widget<AppAlertWidgetData> {

    /**
     * The id is the node's id, so each node gives one list item.
     */
    override fun getId(): Int = node.id

    override fun getLayout(): Int = R.layout.client_item_app_alert

    /**
     * Takes two grid spans.
     */
    override fun getSpanSize(): Int = 2

    override fun isMoveable(): Boolean = true

    override fun isRemovable(): Boolean = true
}
