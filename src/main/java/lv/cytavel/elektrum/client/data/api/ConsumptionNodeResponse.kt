/*
 * Gson maps the JSON "data" array to a list of consumption nodes, or to null when the key is
 * missing.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.ConsumptionNode

data class ConsumptionNodeResponse(
    @Expose
    @SerializedName("data")
    val data: List<ConsumptionNode>?
)
