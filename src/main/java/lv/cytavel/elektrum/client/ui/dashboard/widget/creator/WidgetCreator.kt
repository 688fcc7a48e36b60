/*
 * Defines how one dashboard widget is built from a node, the contracts, an optional authorization
 * and factory state. The companion holds shared checks that decide whether particular widget types
 * are offered. These checks combine three things: whether login is enabled, the electricity
 * contracts and their customer class, and, in the suspend checks, the customer record fetched by
 * id from CustomerSource. In every check that fetches a customer, a missing customer id or an
 * unknown customer gives false.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.CustomerClass
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.filterContractAccessContracts
import lv.cytavel.elektrum.client.data.model.filterElectricityContracts
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.common.localization.Country

interface WidgetCreator {
    /**
     * The nullable result lets an implementation produce no widget for the given input.
     */
    suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
    ): Widget<*>?

    companion object {
        fun isNewAgreementSectionAvailable(
            authorization: Authorization?,
            contracts: List<Contract>,
            features: Features,
        ): Boolean =
            if (!authorization.isEnabledLogin()) {
                // Without an enabled login, only the configured country decides, and the contracts
                // are ignored.
                features.country == Country.LV
            } else {
                contracts.filterElectricityContracts().any { it.customerClass == CustomerClass.PRIVATE }
            }

        suspend fun isChangeProductWidgetAvailable(
            authorization: Authorization?,
            contracts: List<Contract>,
            customerSource: CustomerSource,
        ): Boolean {
            // The cheap checks run first, so the customer is fetched only with an enabled login
            // and at least one electricity contract that passes the contract-access filter.
            if (!authorization.isEnabledLogin()) return false

            val contractsForWidget = contracts.filterElectricityContracts()

            if (contractsForWidget.isEmpty()) return false

            if (contractsForWidget.filterContractAccessContracts().isEmpty()) return false

            // Each elvis return turns a null customer id or an unknown customer into false instead
            // of a lookup or an exception.
            val customer: Customer = customerSource.getById(authorization?.customerId ?: return false) ?: return false
            return customer.primaryUser
        }

        fun isNewSolarContractAvailable(
            authorization: Authorization?,
            contracts: List<Contract>,
            customer: Customer?,
        ): Boolean {
            // With an enabled login, a null customer counts as not allowed. For example, an
            // enabled login with a null customer gives false. Without an enabled login, the
            // customer is not consulted at all.
            if (authorization.isEnabledLogin() && !(customer?.canSignSolarParkContract ?: false)) return false
            // This scans all contracts, not only electricity ones, so any contract with a solar
            // park hides the offer.
            return !contracts.any { it.hasSolarPark }
        }

        fun isInviteCodeAvailable(
            authorization: Authorization?,
            contracts: List<Contract>,
        ): Boolean {
            if (!authorization.isEnabledLogin()) return false
            return contracts.filterElectricityContracts().any { it.customerClass == CustomerClass.PRIVATE }
        }

        fun isAddObjectAvailable(
            authorization: Authorization?,
            contracts: List<Contract>,
        ): Boolean {
            // The login-off default is the reverse of isInviteCodeAvailable: adding an object is
            // offered when login is not enabled.
            if (!authorization.isEnabledLogin()) return true
            return contracts.filterElectricityContracts().any { it.customerClass == CustomerClass.PRIVATE }
        }

        suspend fun isDefaultConcludeAgreementAvailable(
            authorization: Authorization?,
            customerSource: CustomerSource,
        ): Boolean {
            val customer = customerSource.getById(authorization?.customerId ?: return false)

            // A missing customer gives false; otherwise the customer's own flag decides.
            return customer?.showConcludeElectricityContract ?: return false
        }

        suspend fun isInsuranceSmallAvailable(
            authorization: Authorization?,
            customerSource: CustomerSource,
            contracts: List<Contract>,
        ): Boolean {
            // The contract test comes before the lookup, so customers without an electricity
            // object cause no fetch.
            if (!contracts.any { it.hasElectricityObject }) return false
            val customer: Customer = customerSource.getById(authorization?.customerId ?: return false) ?: return false
            return customer.hasInsurance
        }

        suspend fun isInsuranceBigAvailable(
            authorization: Authorization?,
            customerSource: CustomerSource,
            contracts: List<Contract>,
        ): Boolean {
            if (!contracts.any { it.hasElectricityObject }) return false
            val customer: Customer = customerSource.getById(authorization?.customerId ?: return false) ?: return false
            // For a found customer with an electricity object, this is the negation of the small
            // variant, so exactly one of the two insurance widgets is available.
            return !customer.hasInsurance
        }
    }
}
