/*
 * Describes a dashboard widget for the equalised-payment view. It takes its id from its node,
 * occupies one span and can be moved or removed.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.equalized

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class EqualisedWidget(
        override val node: Node,
        private val equalisedWidgetData: EqualisedWidgetData
) : Widget<EqualisedWidgetData> {

    /**
     * The widget id follows the node id, so two widgets with the same node share an id.
     */
    override val id: Int get() = node.id


    override val data: EqualisedWidgetData get() = equalisedWidgetData

    override val layout: Int get() = R.layout.client_item_widget_equalised

    override val spanSize: Int get() = 1

    override val isMoveable: Boolean get() = true

    override val isRemovable: Boolean get() = true

}
