/*
 * Holds the loyalty offer list read from the JSON key "loyalty_offers"; the list may be null.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer

data class LoyaltyOffersData(
    @Expose
    @SerializedName("loyalty_offers")
    val loyaltyOffers: List<LoyaltyOffer>?
)
