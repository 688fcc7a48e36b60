/*
 * Bundles one contract-chooser row: number, optional address, optional contract and an untyped
 * extra value.
 */
package lv.cytavel.elektrum.client.ui.dashboard.choosecontract

import lv.cytavel.elektrum.client.data.model.Contract

data class ChooseContactItem(
    val contractNumber: String,
    val address: String?,
    val contract: Contract?,
    val data: Any
)
