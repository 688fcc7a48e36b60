/*
 * Decides whether the default conclude-contract widget appears. It is hidden in the EDITING state
 * and while the available-contracts request is running, and shown to any user who is not logged
 * in. For logged-in users, WidgetCreator.isDefaultConcludeAgreementAvailable decides using the
 * customer source. Both showing branches build the same widget, so only the null cases differ.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.api.HttpClient
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.defaultconcluecontact.DefaultConcludeContractWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.defaultconcluecontact.DefaultConcludeContractWidgetData

class DefaultConcludeAgreementWidgetCreator @Inject constructor(
    private val customerSource: CustomerSource,
    private val httpClient: HttpClient
) : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        if (state == WidgetFactory.State.EDITING) return null
        // Do not show the widget while fetching list of the contracts to check availability
        if (httpClient.isOngoingApiRequest(CONTRACT_AVAILABLE_API_REQUESTS)) return null
        // This branch skips the availability check. A logged-out user therefore sees the widget in
        // any state other than EDITING once no request is pending.
        if (!authorization.isLoggedIn()) {
            return DefaultConcludeContractWidget(
                node = node,
                defaultConcludeContractWidgetData = DefaultConcludeContractWidgetData(authorization)
            )
        }
        val hasAvailable = WidgetCreator.isDefaultConcludeAgreementAvailable(authorization, customerSource)
        return if (hasAvailable) {
            DefaultConcludeContractWidget(
                node = node,
                defaultConcludeContractWidgetData = DefaultConcludeContractWidgetData(authorization)
            )
        } else null
    }

    companion object {

        /**
         * Key matched against in-flight requests; the widget stays hidden while this request runs.
         */
        private const val CONTRACT_AVAILABLE_API_REQUESTS = "contracts/available-contracts"
    }

}
