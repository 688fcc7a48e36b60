/*
 * Pairs a contract with its separately held list of items.
 */
package lv.cytavel.elektrum.client.data.model

data class ContractWithRefs(
    val contract: Contract,

    val items: List<Item>
)
