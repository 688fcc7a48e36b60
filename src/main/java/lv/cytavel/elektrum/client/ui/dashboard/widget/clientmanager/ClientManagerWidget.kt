/*
 * Wraps a node and its client manager as a dashboard tile that is one span wide, movable and
 * removable. Its id is the node's id and its payload is the client manager. The layout depends on
 * the country in features: EE gets its own layout, and every other country gets the shared one.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.clientmanager

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.ClientManager
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.common.localization.Country

data class ClientManagerWidget(
    override val node: Node,
    private val features: Features,
    val clientManager: ClientManager
) : Widget<ClientManager> {

    override val id get() = node.id


    override val layout: Int
        get() = when (features.country) {
            Country.EE -> {
                R.layout.client_item_widget_estonian_client_manager
            }

            else -> {
                R.layout.client_item_widget_client_manager
            }
        }

    override val data: ClientManager
        get() = clientManager

    override val spanSize: Int
        get() = 1
    override val isMoveable: Boolean
        get() = true
    override val isRemovable: Boolean
        get() = true
}
