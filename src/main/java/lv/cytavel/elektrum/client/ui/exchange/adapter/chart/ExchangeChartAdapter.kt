/*
 * Feeds a RecyclerView with one chart row per data configuration, all inflated from the same
 * layout. Each holder is built with the shared appearance configuration, device, touch listener
 * and a live view of the update jobs. Binding hands the holder the item and the configuration at
 * the same index. Reassigned items, configurations or jobs show in a row only when that row is
 * bound again.
 */
package lv.cytavel.elektrum.client.ui.exchange.adapter.chart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.Triple
import kotlinx.coroutines.Job
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.device.Device

class ExchangeChartAdapter(
    var items: List<ExchangeChartItem>,
    var dataConfigurations: List<ExchangeChartView.DataConfiguration>,
    var activeUpdateJobs: List<Triple<UnixTimestamp, UnixTimestamp, Job>> = listOf(),
    private val appearanceConfiguration: ExchangeChartView.AppearanceConfiguration,
    private val device: Device,
    private val chartTouchListener: ExchangeChartView.OnChartTouchListener?
) : RecyclerView.Adapter<ExchangeChartViewHolder>() {

    /**
     * size and get read the activeUpdateJobs property on every access, so this view holds no
     * elements of its own.
     */
    private val currentActiveUpdateJobs: List<Triple<UnixTimestamp, UnixTimestamp, Job>> =
        object : AbstractList<Triple<UnixTimestamp, UnixTimestamp, Job>>() {
            override val size: Int get() = activeUpdateJobs.size
            override fun get(index: Int): Triple<UnixTimestamp, UnixTimestamp, Job> =
                activeUpdateJobs[index]
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeChartViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.client_item_exchange_chart,
                parent,
                false
            )
        // The holder keeps the list given here. It reads through to whatever list is currently
        // assigned to activeUpdateJobs, so later assignments reach holders already created.
        return ExchangeChartViewHolder(
            itemView,
            appearanceConfiguration,
            currentActiveUpdateJobs,
            device,
            chartTouchListener
        )
    }

    /**
     * Items and configurations are paired by index, so the two lists must stay in the same order.
     */
    override fun onBindViewHolder(holder: ExchangeChartViewHolder, position: Int) {
        holder.updateAppearance(items[position], dataConfigurations[position])
    }

    /**
     * The count follows dataConfigurations, so items needs at least as many entries or
     * items[position] throws in onBindViewHolder.
     */
    override fun getItemCount(): Int = dataConfigurations.size
}
