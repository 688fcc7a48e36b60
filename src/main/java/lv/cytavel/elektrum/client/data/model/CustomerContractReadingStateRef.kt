/*
 * Links a customer id to a contract reading state id.
 */
package lv.cytavel.elektrum.client.data.model

data class CustomerContractReadingStateRef(
    val customerId: String,
    val contractReadingStateId: String
)
