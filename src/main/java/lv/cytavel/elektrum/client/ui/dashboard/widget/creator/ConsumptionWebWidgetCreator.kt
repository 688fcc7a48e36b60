/*
 * Returns a BasicWidget for the node only when at least one contract passes
 * filterElectricityObject. An empty result, including an empty contract list, gives null, and the
 * state is not checked.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.filterElectricityObject
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.basic.BasicWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.basic.BasicWidgetData

class ConsumptionWebWidgetCreator @Inject constructor() : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        if (contracts.filterElectricityObject().isEmpty()) return null
        // The flag is derived as in the other basic creators: it is true only for a node closed to
        // unauthorized users while isEnabledLogin() is false.
        return BasicWidget(
            node = node,
            data = BasicWidgetData(!node.accessibleForUnauthorizedUsers && !authorization.isEnabledLogin())
        )
    }

}
