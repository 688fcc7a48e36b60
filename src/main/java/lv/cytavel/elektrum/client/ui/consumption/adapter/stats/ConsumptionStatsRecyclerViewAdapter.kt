/*
 * Feeds a fixed list of StatsItem rows to a RecyclerView. Each row inflates
 * client_item_consumption_stats into a StatsViewHolder that shares the adapter's Device, and
 * binding passes the item at that position to updateAppearance. The items list is only read by
 * size and position.
 */
package lv.cytavel.elektrum.client.ui.consumption.adapter.stats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.device.Device

class ConsumptionStatsRecyclerViewAdapter(
    private val items: List<StatsItem>,
    private val device: Device,
) : RecyclerView.Adapter<StatsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.client_item_consumption_stats, parent, false)
        return StatsViewHolder(view, device)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StatsViewHolder, position: Int) {
        val item = items[position]
        holder.updateAppearance(item)
    }
}
