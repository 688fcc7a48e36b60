/*
 * Groups what BillsAdditionalViewHolder binds: the contract bill states, an optional Node for the
 * all-bills link, and an optional payment status.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.billsadditional

import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus
import lv.cytavel.elektrum.client.data.model.Node

data class BillsAdditionalData(
    val contractBillState: List<ContractBillState>,
    val node: Node?,
    val contractBillStatePaymentStatus: ContractBillStatePaymentStatus?
)
