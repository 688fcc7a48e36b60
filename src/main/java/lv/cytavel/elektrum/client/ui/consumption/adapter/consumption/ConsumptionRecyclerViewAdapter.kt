/*
 * Feeds a RecyclerView that mixes consumption reading rows with node rows. Each item's layout id
 * doubles as its view type, so getItemViewType, onCreateViewHolder and onBindViewHolder all key
 * off the same value: the layout is inflated straight from it, and it also picks the holder class.
 * The granularity and formats go to reading holders, while localization and the click listener go
 * to node holders.
 */
package lv.cytavel.elektrum.client.ui.consumption.adapter.consumption

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract
import lv.cytavel.elektrum.common.localization.Localization

class ConsumptionRecyclerViewAdapter(
    private val items: List<ConsumptionListItem>,
    private val granularity: ConsumptionContract.Granularity,
    private val apiDateFormat: SimpleDateFormat,
    private val timeFormat: SimpleDateFormat,
    private val decimalFormat: DecimalFormat,
    private val consumptionNodeClickListener: ConsumptionContract.OnConsumptionNodeClickListener,
    private val localization: Localization
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        // viewType is a layout resource id, so it can be inflated directly; attachToRoot is false
        // because RecyclerView attaches the view itself.
        val view = layoutInflater.inflate(viewType, parent, false)
        viewHolder = when (viewType) {
            R.layout.client_item_consumption -> {
                ConsumptionViewHolder(view, apiDateFormat, timeFormat, decimalFormat)
            }

            R.layout.client_item_consumption_node -> {
                ConsumptionNodeViewHolder(view, localization, consumptionNodeClickListener)
            }

            else -> {
                // An item with any other layout id fails here, and the message names the resource
                // entry.
                throw IllegalStateException(
                    String.format(
                        "Unsupported view type: %s", context
                            .resources.getResourceEntryName(viewType)
                    )
                )
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val consumptionListItem = items[position]
        // The casts rely on each layout id belonging to one item class; an item whose class does
        // not match its layout throws ClassCastException.
        if (holder is ConsumptionViewHolder) {
            holder.updateAppearance(consumptionListItem as ConsumptionConsumptionListItem, granularity)
        } else if (holder is ConsumptionNodeViewHolder) {
            holder.updateAppearance(consumptionListItem as ConsumptionNodeListItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].layoutId
    }

    override fun getItemCount() = items.size
}
