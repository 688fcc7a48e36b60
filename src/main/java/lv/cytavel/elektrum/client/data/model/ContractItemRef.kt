/*
 * Pairs a contract id with an item id, and data class equality compares both.
 */
package lv.cytavel.elektrum.client.data.model

data class ContractItemRef(
    val contractId: String,
    val itemId: String
)
