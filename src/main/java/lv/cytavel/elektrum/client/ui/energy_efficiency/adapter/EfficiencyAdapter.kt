/*
 * Shows a list of energy efficiency items in a RecyclerView. Each row is inflated from the item
 * layout and wrapped in an EfficiencyViewHolder that shares this adapter's click listener and
 * image loader, and binding passes the item at the row's position to that holder.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.EnergyEfficiencyItem
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyContract

class EfficiencyAdapter(
    private val list: List<EnergyEfficiencyItem>,
    private val onItemClickListener: EnergyEfficiencyContract.OnItemClickListener,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<EfficiencyViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView adds the row itself, and with true inflate would
     * return the parent instead of the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EfficiencyViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.client_item_efficiency, parent, false)
            .run { EfficiencyViewHolder(this, onItemClickListener, imageLoader) }

    override fun onBindViewHolder(holder: EfficiencyViewHolder, position: Int) =
        holder.updateAppearance(list[position])

    /**
     * The adapter never changes the list, so the count comes only from what the caller passed in.
     */
    override fun getItemCount(): Int = list.size
}
