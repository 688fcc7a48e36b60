/*
 * Produces a client-manager widget for a logged-in customer. It looks up that customer's manager
 * through ClientManagerSource and hands the injected Features to the widget.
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

class VipConsultantWidgetCreator @Inject constructor(
    private val clientManagerSource: ClientManagerSource,
    private val features: Features
) : WidgetCreator {
    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        // The lookup below needs a customer id, so no widget is made unless isEnabledLogin() is
        // true.
        if (!authorization.isEnabledLogin()) return null
        // This line is reached only after the login check, and the !! assumes that authorization
        // and its customerId are both non-null here.
        val customerId = authorization?.customerId!!
        // No widget is shown when the source has no manager for this customer.
        val clientManager = clientManagerSource.get(customerId) ?: return null
        return ClientManagerWidget(node, features, clientManager)
    }
}
