/*
 * Takes its observer list from the caller; all behaviour comes from the interface.
 */
package lv.cytavel.elektrum.client.data.source.nodegroup

class NodeGroupObservableImpl (
    override val observers: ArrayList<NodeGroupObserver>
): NodeGroupObservable
