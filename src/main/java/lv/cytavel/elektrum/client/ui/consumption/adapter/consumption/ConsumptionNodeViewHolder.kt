/*
 * Binds a consumption node row. The title shows the node's name in the currently selected
 * language, and a tap passes the bound node to the click listener. The node travels through the
 * view tag, which is written on every bind and read on click, so a recycled holder reports the
 * node it currently shows.
 */
package lv.cytavel.elektrum.client.ui.consumption.adapter.consumption

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.client.data.model.ConsumptionNode
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemConsumptionNodeBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ConsumptionNodeViewHolder(
    itemView: View,
    private val localization: Localization,
    consumptionNodeClickListener: ConsumptionContract.OnConsumptionNodeClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val consumptionNodeBinding: ClientItemConsumptionNodeBinding =
        ClientItemConsumptionNodeBinding.bind(itemView)

    init {
        itemView.setOnSingleClickListener {
            val consumptionNode = itemView.tag as ConsumptionNode
            consumptionNodeClickListener.onConsumptionNodeClick(consumptionNode)
        }
    }

    fun updateAppearance(consumptionNodeListItem: ConsumptionNodeListItem) {
        val consumptionNode: ConsumptionNode = consumptionNodeListItem.consumptionNode
        // A null name map leaves the title empty, and a null selected language throws.
        consumptionNodeBinding.itemConsumptionNodeTitleTextView.text = consumptionNode.name?.get(
            localization.selectedLanguage!!
        )
        itemView.tag = consumptionNode
    }
}
