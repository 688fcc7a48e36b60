/*
 * Builds the equalised widget from a single contract, and only when login is enabled and the
 * equalised chart feature flag is on; otherwise it returns null.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.filterBalancedBillContracts
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.equalized.EqualisedWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.equalized.EqualisedWidgetData

class EqualisedWidgetCreator @Inject constructor(
    private val features: Features,
) : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
    ): Widget<*>? =
        if (authorization.isEnabledLogin() && features.isEqualisedChartEnabled()) {
            // Takes the first contract, in the order filterBalancedBillContracts returns them,
            // whose barometerColor is set. If none has one, the let is skipped and the expression
            // is already null, so the run block adds no other outcome.
            contracts.filterBalancedBillContracts().firstOrNull { it.barometerColor != null }
                ?.let { EqualisedWidget(node, EqualisedWidgetData(it)) }
                ?: run { null }
        } else {
            null
        }
}
