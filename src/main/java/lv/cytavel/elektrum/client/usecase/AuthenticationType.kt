/*
 * Two account kinds, each mapped one-to-one onto CustomerType.
 */
package lv.cytavel.elektrum.client.usecase

import lv.cytavel.elektrum.CustomerType

enum class AuthenticationType {
    PRIVATE, BUSINESS;

    override fun toString(): String {
        // Takes the first letter of the name, so PRIVATE prints as "P" and BUSINESS as "B".
        return this.name.first().uppercase()
    }

    fun toCustomerType(): CustomerType {
        return when (this) {
            PRIVATE -> CustomerType.PRIVATE
            BUSINESS -> CustomerType.BUSINESS
        }
    }
}
