/*
 * Models a notification that Gson fills from snake_case JSON keys such as send_at, with every
 * field nullable except id. The nested Type enum ties each notification category to the drawable
 * drawn for it.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.R

data class Notification(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("body")
    val body: String?,
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("type")
    val type: Type?,
    @Expose
    @SerializedName("send_at")
    val sendAt: UnixTimestamp?
) {
    /**
     * Each constant carries its icon resource, so a new category needs its drawable given here.
     */
    enum class Type(val iconResId: Int) {

        MARKET_PRICES(R.drawable.client_vector_notification_item_market_prices),

        BILLS(R.drawable.client_vector_notification_item_bills),

        AGREEMENTS(R.drawable.client_vector_notification_item_agreements),

        MARKETING(R.drawable.client_vector_notification_item_marketing),

        CONSUMPTION(R.drawable.client_vector_notification_item_consumption),

        OTHER(R.drawable.client_vector_notification_item_other),

        // Shares the marketing icon
        OFFER(R.drawable.client_vector_notification_item_marketing);

        /**
         * Lowercases the constant name, so MARKET_PRICES prints as market_prices.
         */
        override fun toString(): String {
            return name.lowercase()
        }
    }
}
