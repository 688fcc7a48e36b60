/*
 * Creates a basic dashboard widget for any node. It never returns null, so nothing in this creator
 * hides the widget.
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

class SubmissionWidgetCreator @Inject constructor() : WidgetCreator {
    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*> {
        // The single flag is true only when the node is not accessible to unauthorized users and
        // isEnabledLogin() is false. The contracts and state arguments play no part in the result.
        val data = BasicWidgetData(
            !node.accessibleForUnauthorizedUsers && !authorization.isEnabledLogin()
        )
        return BasicWidget(node, data)
    }
}
