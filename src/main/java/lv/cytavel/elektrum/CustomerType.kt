/*
 * Customer kinds with a lowercase string form (BUSINESS prints as "business") and a one-to-one
 * mapping to AuthenticationType.
 */
package lv.cytavel.elektrum

import lv.cytavel.elektrum.client.usecase.AuthenticationType

enum class CustomerType {
    PRIVATE,
    BUSINESS;

    override fun toString(): String {
        return name.lowercase()
    }

    fun toAuthenticationType(): AuthenticationType {
        return when (this) {
            PRIVATE -> AuthenticationType.PRIVATE
            BUSINESS -> AuthenticationType.BUSINESS
        }
    }
}
