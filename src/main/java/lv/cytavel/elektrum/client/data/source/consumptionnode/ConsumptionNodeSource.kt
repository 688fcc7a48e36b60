/*
 * Contract for downloading consumption nodes and reading the stored ones in order.
 */
package lv.cytavel.elektrum.client.data.source.consumptionnode

import lv.cytavel.elektrum.client.data.model.ConsumptionNode

interface ConsumptionNodeSource {
    suspend fun download()
    suspend fun getAllOrdered(): List<ConsumptionNode>
}
