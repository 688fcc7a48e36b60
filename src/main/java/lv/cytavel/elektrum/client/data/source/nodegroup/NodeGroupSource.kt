/*
 * Declares suspend operations for downloading node groups and for querying groups or nodes by
 * customer type, id list, more-dialog list or widget type.
 */
package lv.cytavel.elektrum.client.data.source.nodegroup

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.NodeGroup
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreList

interface NodeGroupSource {
    suspend fun download()
    suspend fun getByCustomerType(customerType: CustomerType): List<NodeGroup>
    suspend fun getNodesByIds(ids: List<Int>): List<Node>
    suspend fun getMoreDialogNodeGroups(moreList: MoreList): List<NodeGroup>
    suspend fun getDashboardNodes(customerType: CustomerType): List<Node>
    /**
     * The result is nullable, so callers must handle the case where no node is returned.
     */
    suspend fun getNodeByWidgetType(widgetType: Widget.Type, customerType: CustomerType): Node?
    suspend fun getCount(): Int
}
