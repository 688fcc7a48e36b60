/*
 * Registers node-group observers and tells each one, on the main thread, the previous node count
 * passed to sendDownloadedEvent.
 */
package lv.cytavel.elektrum.client.data.source.nodegroup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface NodeGroupObservable {

    val observers: ArrayList<NodeGroupObserver>

    fun add(observer: NodeGroupObserver) {
        observers.add(observer)
    }

    fun remove(observer: NodeGroupObserver) {
        observers.remove(observer)
    }

    fun sendDownloadedEvent(previousNodeCount: Int) {
        // Main.immediate runs the loop at once when already on the main thread, and otherwise
        // posts it there.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            for(observer in observers) {
                observer.onNodeGroupsUpdateObserved(previousNodeCount)
            }
        }
    }

}
