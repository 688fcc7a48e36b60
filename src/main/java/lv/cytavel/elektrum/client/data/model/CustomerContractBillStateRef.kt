/*
 * Links a customer id to a contract bill state id.
 */
package lv.cytavel.elektrum.client.data.model

data class CustomerContractBillStateRef(
    val customerId: String,
    val contractBillStateId: String
)
