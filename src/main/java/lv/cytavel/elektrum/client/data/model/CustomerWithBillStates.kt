/*
 * Groups one customer with its contract bill states.
 */
package lv.cytavel.elektrum.client.data.model

data class CustomerWithBillStates(
    val customer: Customer,
    val contractBillStates: List<ContractBillState>
)
