/*
 * Shows a client manager widget for a logged-in customer when the client manager source finds a
 * consultant for their customer id; otherwise it returns null.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.clientmanager.ClientManagerWidget

class EstonianVipConsultantWidgetCreator @Inject constructor(
    private val clientManagerSource: ClientManagerSource,
    private val features: Features,
) : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
    ): Widget<*>? {
        if (authorization.isEnabledLogin()) {
            // The return inside let exits create directly with the widget. When get yields null,
            // the let body is skipped and execution falls through to the null return. features is
            // handed to the widget rather than checked here.
            clientManagerSource.get(authorization?.customerId!!)?.let { consultant ->
                return ClientManagerWidget(node, features, consultant)
            }
        }
        return null
    }

}
