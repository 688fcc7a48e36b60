/*
 * Presents a Node with its contract data as a dashboard widget drawn from client_item_new_contract
 * at span size 2, which cannot be moved or removed.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.defaultconcluecontact

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class DefaultConcludeContractWidget(
    override val node: Node,
    private val defaultConcludeContractWidgetData: DefaultConcludeContractWidgetData,
) : Widget<DefaultConcludeContractWidgetData> {
    /**
     * Taken from the node, so widgets built on the same node report equal ids.
     */
    override val id: Int
        get() = node.id
    override val data: DefaultConcludeContractWidgetData
        get() = defaultConcludeContractWidgetData
    override val layout: Int
        get() = R.layout.client_item_new_contract
    override val spanSize: Int
        get() = 2
    override val isMoveable: Boolean
        get() = false
    override val isRemovable: Boolean
        get() = false

}
