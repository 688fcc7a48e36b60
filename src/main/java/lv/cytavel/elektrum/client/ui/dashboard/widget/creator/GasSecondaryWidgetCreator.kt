/*
 * Builds an extra gas dashboard widget for users who are logged in and have at least two gas
 * contracts. It holds the same sorted contracts, reading states and translations as the main gas
 * widget. Otherwise it returns null.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.filterGasContracts
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.gas.GasWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.gas.GasWidgetData

class GasSecondaryWidgetCreator @Inject constructor(
    private val contractReadingStatesSource: ContractReadingStatesSource,
    private val apiTranslationsSource: ApiTranslationsSource,
    private val widgetCreatorHelper: WidgetCreatorHelperImpl,
) : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
    ): Widget<*>? {
        // Unlike the main gas creator, this creator shows no placeholder to logged-out users and
        // returns nothing.
        if (!authorization.isLoggedIn()) {
            return null
        }

        val validContracts = contracts
            .filterGasContracts()
            .sortedBy { widgetCreatorHelper.contractSort(it) }

        // A single gas contract gives null, while two or more give a widget.
        if (validContracts.size < 2) {
            return null
        }

        val ids = validContracts.map { it.id }
        val states = contractReadingStatesSource.getByIds(ids)

        if (validContracts.isEmpty()) {
            return null
        }
        val translations = apiTranslationsSource.getTranslations()

        // The widget is always removable, whether the contracts are manual or smart.
        return GasWidget(
            gasWidgetData = GasWidgetData(
                authorization = authorization,
                contracts = validContracts,
                contractReadingStates = states,
                translations = translations,
            ),
            node = node,
            removable = true,
        )
    }
}
