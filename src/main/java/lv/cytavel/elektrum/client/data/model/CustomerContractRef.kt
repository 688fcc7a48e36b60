/*
 * Links a customer id to a contract id.
 */
package lv.cytavel.elektrum.client.data.model

data class CustomerContractRef(
    val customerId: String,
    val contractId: String
)
