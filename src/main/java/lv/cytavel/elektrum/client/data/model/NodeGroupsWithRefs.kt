/*
 * Holds one node group together with a separate list of nodes.
 */
package lv.cytavel.elektrum.client.data.model

data class NodeGroupsWithRefs(
        val nodeGroup: NodeGroup,
        val nodes: List<Node>
)
