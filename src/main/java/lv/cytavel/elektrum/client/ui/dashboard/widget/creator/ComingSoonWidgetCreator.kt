/*
 * Works the same way as BasicWidgetCreator: every call returns a BasicWidget for the node and
 * ignores contracts and state.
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

class ComingSoonWidgetCreator @Inject constructor() : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        // For example, a node not open to unauthorized users with isEnabledLogin() false gives a
        // true flag. If either condition fails, the flag is false.
        return BasicWidget(
            node = node,
            data = BasicWidgetData(!node.accessibleForUnauthorizedUsers && !authorization.isEnabledLogin())
        )
    }

}
