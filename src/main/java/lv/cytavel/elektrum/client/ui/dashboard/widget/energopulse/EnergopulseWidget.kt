/*
 * Wraps a dashboard node with its energopulse data as a movable, removable widget one span wide,
 * taking its id from the node and its layout from the energopulse item.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.energopulse

import androidx.annotation.LayoutRes

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class EnergopulseWidget(
    override val node: Node,
    private val energopulseWidgetData: EnergopulseWidgetData
) : Widget<EnergopulseWidgetData> {

    override val id: Int
        get() = node.id
    override val data: EnergopulseWidgetData
        get() = energopulseWidgetData
    override val layout: Int
        @LayoutRes
        get() = R.layout.client_item_widget_energopulse
    override val spanSize: Int
        get() = 1
    override val isMoveable: Boolean
        get() = true
    override val isRemovable: Boolean
        get() = true
}
