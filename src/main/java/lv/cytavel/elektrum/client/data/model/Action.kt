/*
 * Gson-mapped pair of an ActionType and an optional LocalizedString payload, both marked @Expose.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Action(
    @Expose @SerializedName("type") val type: ActionType,
    @Expose @SerializedName("value") val value: LocalizedString?
)
