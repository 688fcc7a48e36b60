/*
 * Outer envelope whose "data" key Gson parses into a NodeGroupsData, or null if missing.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NodeGroupsResponse(
    @SerializedName("data")
    @Expose
    val data: NodeGroupsData?
)
