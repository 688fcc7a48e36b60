/*
 * Summarises a customer's payment state and adds two checks on its counters.
 */
package lv.cytavel.elektrum.client.data.model

data class ContractBillStatePaymentStatus(
    val customerId: String,
    val status: ContractBillState.Status?,
    val unpaidBillCount: Int,
    val linkToPayment: LocalizedString?,
    val unreadMessages: Int
)

/**
 * A null receiver counts as having no unpaid bills. A count of 0 or below also returns false, and
 * a count of 1 or more returns true.
 */
fun ContractBillStatePaymentStatus?.hasUnpaidBills(): Boolean = this != null && unpaidBillCount > 0

fun ContractBillStatePaymentStatus.hasUnreadMessages(): Boolean = unreadMessages > 0
