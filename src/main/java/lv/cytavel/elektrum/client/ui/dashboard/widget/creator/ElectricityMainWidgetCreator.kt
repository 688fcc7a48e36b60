/*
 * Builds the main electricity widget for a dashboard node. It first asks the no-agreement creator,
 * taken from the injected creator map, to build a widget from the same inputs, and returns null if
 * that succeeds. Logged-out users get an empty placeholder widget. For logged-in users it sorts
 * the electricity contracts with the helper, splits them into manual and smart ones, and loads
 * reading states and translations. It returns null when there are no contracts, except while
 * editing for a user the helper does not treat as secondary.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.data.model.filterElectricityContracts
import lv.cytavel.elektrum.client.data.model.filterElectricityManualContracts
import lv.cytavel.elektrum.client.data.model.filterElectricitySmartContracts
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.electricity.ElectricityWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.electricity.ElectricityWidgetData

class ElectricityMainWidgetCreator @Inject constructor(
    private val lazyWidgetCreators: Lazy<Map<Widget.Type, @JvmSuppressWildcards WidgetCreator>>,
    private val contractReadingStatesSource: ContractReadingStatesSource,
    private val apiTranslationsSource: ApiTranslationsSource,
    private val widgetCreatorHelper: WidgetCreatorHelperImpl,
) : WidgetCreator {
    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
    ): lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*>? {
        // The "no agreement" widget takes precedence over this one
        if (lazyWidgetCreators.get()[Widget.Type.ELECTRICITY_NO_AGREEMENT]?.create(node, contracts, authorization, state) != null) {
            return null
        }
        if (!authorization.isLoggedIn()) {
            // The placeholder has no authorization, no contracts, no reading states and no
            // translations, and the dialog flag is false.
            return ElectricityWidget(node, ElectricityWidgetData(null, emptyList(), emptyList(), null), false)
        }
        // The sort key comes from the helper's contractSort extension, so this order also sets the
        // order of the ids passed to getByIds.
        val electricityContracts = contracts.filterElectricityContracts().sortedBy { contract ->
            with(widgetCreatorHelper) {
                contractSort(contract)
            }
        }
        val elektrumContracts = electricityContracts.filterElectricityManualContracts()
        val smartContracts = electricityContracts.filterElectricitySmartContracts()
        val readingStates = contractReadingStatesSource.getByIds(electricityContracts.map(Contract::id))
        // The flag is true only when there are no manual contracts and at least one smart one. For
        // example, two smart and no manual contracts give true, while one manual and one smart
        // give false.
        val showReadingNotifyDialog = elektrumContracts.isEmpty() && smartContracts.isNotEmpty()

        // With no contracts, an editing user who is not secondary still gets an empty widget; any
        // other state, or a secondary user, gets null.
        if (electricityContracts.isEmpty() && (state != WidgetFactory.State.EDITING || widgetCreatorHelper.isSecondaryUser(authorization))) {
            return null
        }
        val apiTranslations = apiTranslationsSource.getTranslations()
        return ElectricityWidget(
            node,
            ElectricityWidgetData(
                authorization,
                electricityContracts,
                readingStates,
                apiTranslations,
            ),
            showReadingNotifyDialog,
        )
    }
}
