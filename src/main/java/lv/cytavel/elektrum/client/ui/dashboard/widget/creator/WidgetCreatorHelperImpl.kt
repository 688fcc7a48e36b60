/*
 * Implements the helper by looking the customer up through CustomerSource for role checks and by
 * asking NotificationProvider for marketing consent. Role answers come from the customer's
 * primaryUser flag. A missing id or customer makes both isPrimaryUser and isSecondaryUser false,
 * so the two are not negations of each other.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.NotificationType

class WidgetCreatorHelperImpl @Inject constructor(
    private val customerSource: CustomerSource,
    private val notificationProvider: NotificationProvider,
) : WidgetCreatorHelper {
    /**
     * The key is the address's get() value, and it is null for a contract without an address.
     */
    override fun contractSort(contract: Contract): String? = contract.address?.get()

    override suspend fun isSecondaryUser(authorization: Authorization?): Boolean {
        val customer: Customer = customerSource.getById(authorization?.customerId ?: return false) ?: return false
        return !customer.primaryUser
    }

    override suspend fun isPrimaryUser(authorization: Authorization?): Boolean {
        val customer: Customer = customerSource.getById(authorization?.customerId ?: return false) ?: return false
        return customer.primaryUser
    }

    override suspend fun isNewAgreementWidgetsAvailable(authorization: Authorization?): Boolean {
        return when (authorization?.customerType) {
            // Only private customers who are primary users qualify; business customers and a null
            // customer type give false.
            CustomerType.PRIVATE -> isPrimaryUser(authorization)
            else -> false
        }
    }

    override suspend fun hasMarketingConsent(authorization: Authorization?): Boolean {
        val notificationType = NotificationType.MARKETING
        // A business customer counts as consenting when marketing is among the notification types
        // ignored for business.
        val responseForBusiness = authorization?.customerType == CustomerType.BUSINESS &&
            notificationType in NotificationProvider.IGNORED_BY_BUSINESS
        // Without an enabled login, the provider is not queried, and only the business rule
        // decides.
        if (!authorization.isEnabledLogin()) {
            return responseForBusiness
        }

        val hasMarketingConsentAPI =
            notificationProvider.isEnabled(
                authorization?.customerId,
                notificationType,
            )

        // Either source suffices. For example, a business customer with marketing ignored gets
        // true even when the provider reports it disabled.
        return (hasMarketingConsentAPI || responseForBusiness)
    }
}
