/*
 * Declares the queries widget creators rely on: a sort key for contracts, and suspend checks on
 * the authorized customer's role, new-agreement eligibility and marketing consent.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract

interface WidgetCreatorHelper {
    fun contractSort(contract: Contract): String?

    suspend fun isSecondaryUser(authorization: Authorization?): Boolean

    suspend fun isPrimaryUser(authorization: Authorization?): Boolean

    suspend fun isNewAgreementWidgetsAvailable(authorization: Authorization?): Boolean

    suspend fun hasMarketingConsent(authorization: Authorization?): Boolean
}
