/*
 * Bill-state payload parsed by Gson. It holds an overall status, counts of unpaid bills and unread
 * messages, a localized payment link and the state of each contract.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.data.model.LocalizedString

/**
 * When their keys are missing, the two Int counts become 0 rather than null, unlike the nullable
 * fields.
 */
data class ContractBillStatesData(
    @Expose
    @SerializedName("status")
    val status: ContractBillState.Status?,
    @Expose
    @SerializedName("unpaid_bill_count")
    val unpaidBillCount: Int,
    @Expose
    @SerializedName("link_to_payment")
    val linkToPayment: LocalizedString?,
    @Expose
    @SerializedName("contracts")
    val contracts: List<ContractBillState>?,
    @Expose
    @SerializedName("unread_messages")
    val unreadMessages: Int
)
