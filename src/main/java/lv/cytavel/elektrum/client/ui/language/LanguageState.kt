/*
 * Holds the customer type the language screen should continue with, possibly null.
 */
package lv.cytavel.elektrum.client.ui.language

import lv.cytavel.elektrum.CustomerType

class LanguageState(
    private val customerType: CustomerType?
) : LanguageContract.State {

    override val desiredCustomerType: CustomerType?
        get() = customerType
}
