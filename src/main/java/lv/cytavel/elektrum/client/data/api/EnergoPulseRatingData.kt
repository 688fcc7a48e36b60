/*
 * Holds the EnergoPulse list, which Gson reads from the JSON key "contracts" rather than a key
 * matching the property name.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.EnergoPulse

data class EnergoPulseRatingData(
    @Expose
    @SerializedName("contracts")
    val energoPulse: List<EnergoPulse>?,
)
