/*
 * Receives, on the main thread, the count passed to sendDownloadedEvent.
 */
package lv.cytavel.elektrum.client.data.source.nodegroup

interface NodeGroupObserver {
    fun onNodeGroupsUpdateObserved(previousNodeCount: Int)
}
