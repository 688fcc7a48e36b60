/*
 * Inner body of the node-group reply: Gson fills nodeGroups from "mobile_node_groups" and
 * chatbotEnabled from "chatbot_enabled", each null when its key is absent.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.NodeGroup

data class NodeGroupsData(
    @SerializedName("mobile_node_groups")
    @Expose
    val nodeGroups: List<NodeGroup>?,

    @SerializedName("chatbot_enabled")
    @Expose
    val chatbotEnabled: Boolean?
)
