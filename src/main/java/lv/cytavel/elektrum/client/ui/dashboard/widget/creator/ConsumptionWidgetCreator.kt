/*
 * Builds the consumption widget behind three gates: the user must be logged in, at least one
 * contract must pass the reading-access filter, and at least one contract must have items. Only
 * contracts with items reach ConsumptionWidgetData.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.filterReadingAccessContracts
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.consumption.ConsumptionWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.consumption.ConsumptionWidgetData

class ConsumptionWidgetCreator @Inject constructor() : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        if (!authorization.isLoggedIn()) return null
        if (contracts.filterReadingAccessContracts().isEmpty()) return null
        // This filters the full list, not the reading-access subset. The `== true` check treats
        // null items like empty ones, so of contracts with null, empty and one-element items only
        // the last is kept.
        val metered = contracts.filter { it.items?.isNotEmpty() == true }
        if (metered.isEmpty()) return null
        return ConsumptionWidget(
            node = node,
            consumptionWidgetData = ConsumptionWidgetData(authorization, metered)
        )
    }

}
