/*
 * Fills one row with an item's name and icon, and passes taps on the row to the click listener.
 * The bound item is stored in the row view's tag and read back when the row is tapped, so a
 * recycled holder reports the item it was last bound to.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.data.model.EnergyEfficiencyItem
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyContract
import lv.cytavel.elektrum.databinding.ClientItemEfficiencyBinding

class EfficiencyViewHolder(
    itemView: View,
    private val onItemClickListener: EnergyEfficiencyContract.OnItemClickListener,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is made once per holder and reused on every later bind.
     */
    private val viewBinding: ClientItemEfficiencyBinding = ClientItemEfficiencyBinding.bind(itemView)

    fun updateAppearance(energyEfficiencyItem: EnergyEfficiencyItem) {
        // onClick casts this tag back to EnergyEfficiencyItem, so it has to be set before the
        // listener can fire.
        viewBinding.efficiencyItem.tag = energyEfficiencyItem
        viewBinding.itemName.text = energyEfficiencyItem.name
        val iconUrl = energyEfficiencyItem.iconUrl
        imageLoader.load(iconUrl, viewBinding.itemImage, ImageLoader.LoadType.CENTER_INSIDE)
        viewBinding.efficiencyItem.setOnSingleClickListener(::onClick)
    }

    /**
     * v is expected to be efficiencyItem, whose tag updateAppearance set; a view without that tag
     * would make the cast throw.
     */
    fun onClick(v: View) {
        val item = v.tag as EnergyEfficiencyItem
        onItemClickListener.onItemClick(item)
    }
}
