/*
 * Rebuilds contracts, replacing each contract's items with its pair's items.
 */
package lv.cytavel.elektrum.client.data.model

fun List<ContractWithRefs>.toContracts() = map { it.toContract() }

/**
 * Copies items into a new mutable list, so the result does not share the pair's list.
 */
fun ContractWithRefs.toContract() = contract.copy(items = items.toMutableList())
