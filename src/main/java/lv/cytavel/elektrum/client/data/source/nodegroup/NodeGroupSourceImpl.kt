/*
 * Serves node groups and their nodes from the local Room database and refreshes them from the API.
 * Every read loads each group together with its referenced nodes through refMapper. It then keeps
 * groups whose site mode is ALL or matches the customer's mode and that have nodes, and narrows
 * the nodes by visibility key, widget, menu flag and selected language. download replaces the
 * stored nodes, groups and group-node refs in one transaction. It then migrates widget preferences
 * and emits a downloaded event carrying the group count read before the sync.
 */
package lv.cytavel.elektrum.client.data.source.nodegroup

import androidx.room.withTransaction
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.NodeGroup
import lv.cytavel.elektrum.client.data.model.NodeGroupNodeRef
import lv.cytavel.elektrum.client.data.model.NodeGroupsWithRefs
import lv.cytavel.elektrum.client.data.model.SiteMode
import lv.cytavel.elektrum.client.data.model.VisibilityKey
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreList
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Localization

class NodeGroupSourceImpl @Inject constructor(
        private val apiClient: ApiClient,
        private val database: ElektrumDatabase,
        private val localization: Localization,
        private val nodeGroupObservable: NodeGroupObservable,
        private val widgetPreferences: WidgetPreferences,
        private val authorizationUseCase: AuthorizationUseCase,
        private val preferences: Preferences
) : NodeGroupSource {

    /**
     * Keeps groups in the DAO's ordered sequence, with no per-node visibility or language
     * filtering, unlike the other reads.
     */
    override suspend fun getByCustomerType(customerType: CustomerType): List<NodeGroup> {
        val siteMode = customerType.toSiteMode()
        return database
                .nodeGroupDao()
                .getAllOrdered()
                .map { refMapper(it) }
                .filter {
                    (it.siteMode == SiteMode.ALL || it.siteMode == siteMode) &&
                            !it.nodes.isNullOrEmpty()
                }
    }

    /**
     * A PRIVATE more list uses the private visibility key and a BUSINESS one the business key.
     */
    override suspend fun getMoreDialogNodeGroups(moreList: MoreList): List<NodeGroup> {
        val siteMode = moreList.toSiteMode()
        return getMoreDialogNodeGroups(
                siteMode,
                (if (siteMode == SiteMode.PRIVATE) CustomerType.PRIVATE else CustomerType.BUSINESS)
                        .toVisibilityKey()
        )
    }

    /**
     * Flattens all matching groups into one node list, read through getAll rather than
     * getAllOrdered. A node that appears in two groups can therefore appear twice.
     */
    override suspend fun getDashboardNodes(customerType: CustomerType): List<Node> {
        return database
                .nodeGroupDao()
                .getAll()
                .map { refMapper(it) }
                .filter {
                    (it.siteMode == SiteMode.ALL || it.siteMode == customerType.toSiteMode()) &&
                            !it.nodes.isNullOrEmpty()
                }.flatMap { nodeGroup ->
                    nodeGroup.nodes!!
                }.filter { node ->
                    val key = customerType.toVisibilityKey()
                    // A null visibility map or a missing key compares as not true, so such a node
                    // is hidden. A node without a widget is hidden too.
                    val isVisible = node.widget != null && node.widget.enabled &&
                            node.visibility?.get(key) == true
                    isVisible && isAvailableByLanguage(node)
                }
    }

    /**
     * Unlike the dashboard list, this does not require the widget to be enabled. It returns null
     * when no visible node has that widget type.
     */
    override suspend fun getNodeByWidgetType(widgetType: Widget.Type, customerType: CustomerType): Node? {
        return database
                .nodeGroupDao()
                .getAll()
                .map { refMapper(it) }
                .filter {
                    (it.siteMode == SiteMode.ALL || it.siteMode == customerType.toSiteMode()) &&
                            !it.nodes.isNullOrEmpty()
                }
                // flatMap method for 2-dimensional list
                .flatMap { nodeGroup ->
                    nodeGroup.nodes!!
                }
                // keep nodes visible in the customer's mode and language
                .filter { node ->
                    node.visibility?.get(customerType.toVisibilityKey()) == true &&
                            isAvailableByLanguage(node)
                }
                // find method
                .firstOrNull { node -> node.widget?.type == widgetType }
    }

    /**
     * Counts stored node groups, not nodes.
     */
    override suspend fun getCount(): Int {
        return database.nodeGroupDao().count()
    }

    override suspend fun download() {
        // A null response or null data returns before any preference or database write.
        val data = apiClient.getNodeGroups()?.data ?: return

        // Set chatbot enabled status
        preferences.isChatbotEnabled = data?.chatbotEnabled == true

        // A missing group list leaves the stored data as it is.
        val nodeGroups = data.nodeGroups ?: return

        // Collects the nodes of every group, used inside the transaction and again for the widget
        // migration after it.
        val nodes = ArrayList<Node>()

        // Read before the transaction, so the event reports the group count from before this sync,
        // for example 0 on the first download.
        val count = getCount()

        // Room rolls the whole block back if any step throws, so the nodes, groups and refs never
        // end up half replaced.
        database.withTransaction {
            nodeGroups.forEach {
                it.nodes?.let { nodes.addAll(it) }
            }

            database.nodeDao().apply {
                // Holds every node id from the response, duplicates included. deleteNotIn then
                // removes stored nodes that no longer appear in any group.
                val ids = ArrayList<Int>(nodes.size)
                val inserts = ArrayList<Node>()
                val updates = ArrayList<Node>()

                nodes.forEach { item ->
                    ids.add(item.id)
                    // Stored ids go to updates. An unstored node listed in two groups is queued
                    // for insert only once, for example node 7 in groups 1 and 2.
                    if (exists(item.id) == 1) {
                        updates.add(item)
                    } else if (!inserts.any { it.id == item.id }) {
                        inserts.add(item)
                    }
                }

                insert(inserts)
                update(updates)
                // Runs after insert and update, so deletion works against the final set of ids.
                deleteNotIn(ids)
            }

            database.nodeGroupDao().apply {
                val ids = ArrayList<Int>(nodeGroups.size)
                val inserts = ArrayList<NodeGroup>()
                val updates = ArrayList<NodeGroup>()

                nodeGroups.forEach { item ->
                    ids.add(item.id)
                    // Groups are not deduplicated by id here, unlike the nodes above.
                    if (exists(item.id) == 1) {
                        updates.add(item)
                    } else {
                        inserts.add(item)
                    }
                }

                insert(inserts)
                update(updates)
                deleteNotIn(ids)
            }

            database.nodeGroupNodeRefDao().apply {
                // The stored refs are replaced by this sync's, so a node moved to another group
                // leaves its old one.
                deleteAll()
                val elements = ArrayList<NodeGroupNodeRef>()

                nodeGroups.forEach { item ->
                    if (!item.nodes.isNullOrEmpty()) {
                        val nodeGroupId = item.id
                        item.nodes.forEach {
                            val nodeId = it.id
                            // A pair is skipped if it is already stored or already queued in
                            // this batch.
                            if (exists(nodeGroupId, nodeId) != 1 &&
                                    !elements.any { item ->
                                        item.nodeGroupId == nodeGroupId &&
                                                item.nodeId == nodeId
                                    }
                            ) {
                                elements.add(NodeGroupNodeRef(nodeGroupId, nodeId))
                            }
                        }
                    }
                }

                // Written last, after both the nodes and the groups they point to are in place.
                insert(elements)
            }
        }

        // Runs after the transaction commits, with the customer type of the enabled authorization
        // and the full downloaded node list.
        widgetPreferences.migrate(
                authorizationUseCase.getEnabledAuthorization().customerType, nodes
        )

        nodeGroupObservable.sendDownloadedEvent(count)
    }

    override suspend fun getNodesByIds(ids: List<Int>): List<Node> = database.nodeDao().getByIds(ids)

    /**
     * Keeps a group only if at least one node is shown in the menu, visible for the key and
     * available in the selected language. Groups without such a node are dropped.
     */
    private suspend fun getMoreDialogNodeGroups(siteMode: SiteMode, visibilityKey: VisibilityKey):
            List<NodeGroup> {
        return database
                .nodeGroupDao()
                .getAllOrdered()
                .map { refMapper(it) }
                .filter { nodeGroup ->
                    (nodeGroup.siteMode == SiteMode.ALL || nodeGroup.siteMode == siteMode) &&
                            !nodeGroup.nodes.isNullOrEmpty() &&
                            nodeGroup.nodes
                                    .filter { node ->
                                        node.shownInMenu &&
                                                node.visibility?.get(visibilityKey) == true &&
                                                isAvailableByLanguage(node)
                                    }
                                    .sortedBy { node -> node.order }
                                    .also { sorted ->
                                        if (sorted.isNotEmpty()) {
                                            // The filter predicate mutates the group built by
                                            // refMapper. A kept group's node list is replaced with
                                            // only the qualifying nodes, sorted by order, for
                                            // example nodes with order 3 and 1 become 1, 3.
                                            nodeGroup.nodes.clear()
                                            nodeGroup.nodes.addAll(sorted)
                                        }
                                    }
                                    .isNotEmpty()
                }
    }

    /**
     * Appends the referenced nodes to the group's own list. If that list is null, it stays null,
     * and every read then drops the group through its isNullOrEmpty check.
     */
    private fun refMapper(nodeGroupsWithRefs: NodeGroupsWithRefs): NodeGroup {
        return nodeGroupsWithRefs.nodeGroup.apply {
            nodes?.addAll(nodeGroupsWithRefs.nodes)
        }
    }

    /**
     * Returns false when no language is selected or the node lists no locales; otherwise the
     * selected language must be among them.
     */
    private fun isAvailableByLanguage(node: Node): Boolean {
        val language = localization.selectedLanguage ?: return false
        return node.localeVisibility?.isNotEmpty() == true &&
                node.localeVisibility.contains(language)
    }

    /**
     * Both when expressions below cover every listed constant.
     */
    private fun MoreList.toSiteMode(): SiteMode = when (this) {
        MoreList.PRIVATE -> SiteMode.PRIVATE
        MoreList.BUSINESS -> SiteMode.BUSINESS
    }

    private fun CustomerType.toSiteMode(): SiteMode = when (this) {
        CustomerType.PRIVATE -> SiteMode.PRIVATE
        CustomerType.BUSINESS -> SiteMode.BUSINESS
    }

    /**
     * Chooses which entry of a node's visibility map the reads check.
     */
    private fun CustomerType.toVisibilityKey(): VisibilityKey = when (this) {
        CustomerType.PRIVATE -> VisibilityKey.IN_PRIVATE_MODE
        CustomerType.BUSINESS -> VisibilityKey.IN_BUSINESS_MODE
    }

}
