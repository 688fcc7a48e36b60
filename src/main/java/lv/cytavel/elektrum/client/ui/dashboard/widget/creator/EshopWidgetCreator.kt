/*
 * Always returns a basic widget for the node, never null, carrying one flag derived from node
 * access and login state.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.basic.BasicWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.basic.BasicWidgetData

class EshopWidgetCreator @Inject constructor() : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
    ): Widget<*> =
        BasicWidget(node, BasicWidgetData(!node.accessibleForUnauthorizedUsers && !authorization.isEnabledLogin()))
}
