/*
 * Models a contract's bill state as exchanged through Gson, with a nested payment status enum
 * whose text form is lowercase.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id, hasUnpaidBills, unpaidAmount and unreadMessages are declared non-nullable, while
 * linkToPayment and status may be null.
 */
data class ContractBillState(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("has_unpaid_bills") val hasUnpaidBills: Boolean,
    @Expose @SerializedName("unpaid_amount") val unpaidAmount: Double,
    @Expose @SerializedName("link_to_payment") val linkToPayment: LocalizedString?,
    @Expose @SerializedName("status") val status: Status?,
    @Expose @SerializedName("unread_messages") val unreadMessages: Int
) {
    enum class Status {
        UNPAID, PROCESSING, PAID;

        /**
         * Only toString is lowercased, for example UNPAID gives "unpaid". name and valueOf still
         * use the uppercase constants.
         */
        override fun toString(): String {
            return name.lowercase()
        }
    }
}
