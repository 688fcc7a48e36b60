/*
 * Offers a basic new-agreement widget only when the contracts include neither an electricity nor a
 * gas object and the helper reports new-agreement widgets as available. Its contract check
 * excludes the gas creator's, which needs an electricity object, so for one contract list at most
 * one of the two passes.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.filterElectricityObject
import lv.cytavel.elektrum.client.data.model.filterGasObject
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.basic.BasicWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.basic.BasicWidgetData

class NewAgreementWidgetCreator @Inject constructor(
    private val widgetCreatorHelper: WidgetCreatorHelperImpl,
) : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
    ): Widget<*>? {
        // Only offered when there is neither an electricity nor a gas object
        if (contracts.filterElectricityObject().isNotEmpty() || contracts.filterGasObject().isNotEmpty()) return null

        val createWidget = widgetCreatorHelper.isNewAgreementWidgetsAvailable(authorization)

        return if (createWidget) {
            // locked is true only when the node is closed to unauthorized users and login is not
            // enabled, so an accessible node is never locked.
            BasicWidget(
                node = node,
                data = BasicWidgetData(
                    locked = (node.accessibleForUnauthorizedUsers.not() && authorization.isEnabledLogin().not())
                )
            )
        } else {
            null
        }
    }
}
