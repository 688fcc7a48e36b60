package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.filterElectricityContracts
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.electricity.ElectricityWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.electricity.ElectricityWidgetData

class ElectricitySecondaryWidgetCreator @Inject constructor(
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
        // Unlike the main creator, logged-out users get no placeholder here.
        if (!authorization.isLoggedIn()) {
            return null
        }
        val electricitySecondaryContracts = contracts.filterElectricityContracts().sortedBy { contract ->
            with(widgetCreatorHelper) {
                contractSort(contract)
            }
        }
        // With one electricity contract this returns null, and the main widget alone covers it.
        // With two or more, the method continues.
        if (electricitySecondaryContracts.size < 2) {
            return null
        }
        val readingStates = contractReadingStatesSource.getByIds(electricitySecondaryContracts.map(Contract::id))

        if (electricitySecondaryContracts.isEmpty()) {
            return null
        }
        val apiTranslations = apiTranslationsSource.getTranslations()
        // The dialog flag is passed as true no matter whether the contracts are manual or smart.
        return ElectricityWidget(node, ElectricityWidgetData(authorization, electricitySecondaryContracts, readingStates, apiTranslations), true)
    }
}
