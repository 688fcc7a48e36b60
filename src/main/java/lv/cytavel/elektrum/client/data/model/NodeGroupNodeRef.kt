/*
 * Pairs a node group id with a node id.
 */
package lv.cytavel.elektrum.client.data.model

data class NodeGroupNodeRef(
        val nodeGroupId: Int,
        val nodeId: Int
)
