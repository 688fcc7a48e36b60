/*
 * Builds the solar-installation dashboard widget for a node by gathering the installations from
 * every contract. It returns no widget when no installations are found.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.SolarInstallation
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.solarinstallation.SolarInstallationWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.solarinstallation.SolarInstallationWidgetData

class SolarStatusWidgetCreator @Inject constructor() : WidgetCreator {
    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        val solarInstallations = mutableListOf<SolarInstallation>().apply {
            for (contract in contracts) {
                // The continue skips any contract whose solarInstallations is null, so null and
                // empty lists both add nothing. For example, contracts holding [a, b], null and
                // [c] give [a, b, c].
                addAll(contract.solarInstallations ?: continue)
            }
        }.takeIf { it.isNotEmpty() } ?: return null
        // The flag is true only when the node is closed to unauthorized users and isEnabledLogin()
        // is false for the authorization, which may be null.
        val data = SolarInstallationWidgetData(
            solarInstallations,
            !node.accessibleForUnauthorizedUsers && !authorization.isEnabledLogin()
        )
        return SolarInstallationWidget(node, data)
    }
}
