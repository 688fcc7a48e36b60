/*
 * Builds the agreements dashboard widget. It returns null unless at least one contract passes
 * filterContractAccessContracts, and otherwise a BasicWidget for the node. The state argument is
 * ignored.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.filterContractAccessContracts
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.basic.BasicWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.basic.BasicWidgetData

class AgreementsWidgetCreator @Inject constructor() : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        // Null leaves this node without a widget. One contract passing the filter is enough to
        // show it.
        if (contracts.filterContractAccessContracts().isEmpty()) return null
        // The flag is true only when the node is closed to unauthorized users and isEnabledLogin()
        // is false for the possibly null authorization.
        return BasicWidget(
            node = node,
            data = BasicWidgetData(!node.accessibleForUnauthorizedUsers && !authorization.isEnabledLogin())
        )
    }

}
