/*
 * Decides whether the dashboard gets an energopulse widget and for which contracts. When login is
 * enabled, it loads energo pulses for all contract ids and keeps only the contracts that have a
 * matching pulse. It sorts those with the helper's contractSort key, and returns null for
 * secondary users or when nothing matches. When login is not enabled, it returns a widget holding
 * empty lists.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.energopulse.EnergopulseWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.energopulse.EnergopulseWidgetData

class EnergoPulseWidgetCreator @Inject constructor(
    private val energoPulseSource: EnergoPulseSource,
    private val widgetCreatorHelper: WidgetCreatorHelperImpl,
) : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
    ): Widget<*>? =
        if (authorization.isEnabledLogin()) {
            val contractIds = contracts.map(Contract::id)
            // A single batch lookup for all ids; contracts are matched to the result by id, so ids
            // [1,2,3] with pulses returned only for 2 leave just contract 2.
            val energoPulses = energoPulseSource.getByIds(contractIds)
            // if contract id is among the loaded energo pulses
            // we should display energopulse widget for these contracts
            val filteredContracts = contracts
                .filter { contract -> energoPulses.any { it.id == contract.id } }
                .sortedBy(widgetCreatorHelper::contractSort)
            if (filteredContracts.isNotEmpty()) {
                // The secondary-user check runs only after the lookup, so it still costs a fetch;
                // a secondary user with matching contracts gets null rather than a widget.
                if (!widgetCreatorHelper.isSecondaryUser(authorization)) {
                    EnergopulseWidget(
                        node,
                        EnergopulseWidgetData(authorization, filteredContracts, energoPulses),
                    )
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            // Without enabled login, the widget is still built, but with no contracts, no pulses
            // and no source call.
            EnergopulseWidget(
                node,
                EnergopulseWidgetData(authorization, emptyList(), emptyList()),
            )
        }
}
