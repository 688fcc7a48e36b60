/*
 * Builds the main gas dashboard widget for a node, or returns null when no widget should appear.
 * It first runs the GAS_NO_AGREEMENT creator from the injected creator map and stands down if that
 * creator produces a widget. Logged-out users get an empty, removable placeholder. For logged-in
 * users it passes along their gas contracts, sorted by the helper, plus their reading states and
 * API translations.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.data.model.filterGasContracts
import lv.cytavel.elektrum.client.data.model.filterGasManualContracts
import lv.cytavel.elektrum.client.data.model.filterGasSmartContracts
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.gas.GasWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.gas.GasWidgetData

class GasMainWidgetCreator @Inject constructor(
    private val lazyWidgetCreators: Lazy<Map<Widget.Type, @JvmSuppressWildcards WidgetCreator>>,
    private val contractReadingStatesSource: ContractReadingStatesSource,
    private val apiTranslationsSource: ApiTranslationsSource,
    internal val widgetCreatorHelper: WidgetCreatorHelperImpl,
) : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
    ): lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*>? {
        // Only whether the result is non-null matters here, and the created widget itself is
        // thrown away.
        val showNoAgreement = lazyWidgetCreators.get()[Widget.Type.GAS_NO_AGREEMENT]?.create(
            node = node,
            contracts = contracts,
            authorization = authorization,
            state = state,
        ) != null

        // If user has no agreements
        // we don't need to create a normal widget
        if (showNoAgreement) {
            return null
        }

        // isLoggedIn is called on a nullable Authorization, so a null authorization also reaches
        // this branch.
        if (!authorization.isLoggedIn()) {
            return GasWidget(
                gasWidgetData = GasWidgetData(
                    authorization = null,
                    contracts = emptyList(),
                    contractReadingStates = emptyList(),
                    translations = null,
                ),
                node = node,
                removable = true,
            )
        }

        // Non-gas contracts are dropped, and the rest are ordered by the key that
        // widgetCreatorHelper.contractSort gives each one.
        val validContracts = contracts
            .filterGasContracts()
            .sortedBy { widgetCreatorHelper.contractSort(it) }

        val manualContracts = validContracts.filterGasManualContracts()
        val smartContracts = validContracts.filterGasSmartContracts()

        // Reading states are requested for every valid contract, both manual and smart, before the
        // empty check below.
        val ids = validContracts.map { it.id }
        val states = contractReadingStatesSource.getByIds(ids)

        // Only smart contracts present
        val showSmart = manualContracts.isEmpty() && smartContracts.isNotEmpty()

        // A logged-in user with no gas contracts gets no main widget.
        if (validContracts.isEmpty()) {
            return null
        }
        val translations = apiTranslationsSource.getTranslations()

        // The widget is removable only when every contract is smart; for example, two smart and
        // zero manual gives true, while one manual and one smart gives false.
        return GasWidget(
            gasWidgetData = GasWidgetData(
                authorization = authorization,
                contracts = validContracts,
                contractReadingStates = states,
                translations = translations,
            ),
            node = node,
            removable = showSmart,
        )
    }
}
