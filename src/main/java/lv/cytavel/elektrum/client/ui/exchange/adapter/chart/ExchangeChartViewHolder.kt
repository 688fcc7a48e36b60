/*
 * Binds one chart row. It attaches the shared appearance, the row's data configuration and the
 * touch listener to the chart view. It then shows either the progress bar or the chart. The bar is
 * shown while a matching update job is active, or when a past month's configuration has few
 * values. The chart is then set INVISIBLE rather than GONE, so it keeps its space in the layout.
 */
package lv.cytavel.elektrum.client.ui.exchange.adapter.chart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import kotlin.Triple
import kotlinx.coroutines.Job
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.databinding.ClientItemExchangeChartBinding

class ExchangeChartViewHolder(
    itemView: View,
    private val appearanceConfiguration: ExchangeChartView.AppearanceConfiguration,
    private val activeUpdateJobs: List<Triple<UnixTimestamp, UnixTimestamp, Job>>,
    private val device: Device,
    private val chartTouchListener: ExchangeChartView.OnChartTouchListener?
) : RecyclerView.ViewHolder(itemView) {

    private val exchangeChartBinding = ClientItemExchangeChartBinding.bind(itemView)

    fun updateAppearance(exchangeChartItem: ExchangeChartItem,
                         dataConfiguration: ExchangeChartView.DataConfiguration) {
        with(exchangeChartBinding) {
            exchangeChartView.apply {
                attachAppearanceConfiguration(appearanceConfiguration)
                attachDataConfiguration(dataConfiguration)
                setChartTouchListener(chartTouchListener)
            }

            // The || short-circuits, so the calendar checks are skipped while an update is
            // running.
            exchangeProgressBar.visibility =
                if (isOngoingUpdate(exchangeChartItem) || hasMissingItems(exchangeChartItem, dataConfiguration)) View.VISIBLE
                else View.GONE

            // Reads back the bar's visibility just set, so the chart and the bar are never visible
            // together.
            exchangeChartView.visibility =
                if (exchangeProgressBar.visibility == View.VISIBLE) View.INVISIBLE
                else View.VISIBLE
        }
    }

    /**
     * Compares month and year in the default time zone, using the device clock for now. For a past
     * month, a configuration with 3 values counts as missing and one with 4 does not.
     */
    private fun hasMissingItems(
        exchangeChartItem: ExchangeChartItem,
        dataConfiguration: ExchangeChartView.DataConfiguration
    ): Boolean {
        val nowCalendar = Calendar.getInstance().apply {
            timeInMillis = device.currentTimeMillis()
        }

        val fromCalendar = Calendar.getInstance().apply {
            timeInMillis = exchangeChartItem.from.ms()
        }

        return if (nowCalendar.get(Calendar.MONTH) == fromCalendar.get(Calendar.MONTH) &&
            nowCalendar.get(Calendar.YEAR) == fromCalendar.get(Calendar.YEAR)
        ) {
            // Values of the current month are never treated as missing
            false
        } else dataConfiguration.values.size <= 3
    }

    /**
     * Both bounds must match through seconds(), and job.isActive is false once a job completes or
     * is cancelled. Finished jobs left in the list therefore no longer show the bar.
     */
    private fun isOngoingUpdate(exchangeChartItem: ExchangeChartItem): Boolean {
        return activeUpdateJobs.any { (from, to, job) ->
            from.seconds() == exchangeChartItem.from.seconds() &&
                    to.seconds() == exchangeChartItem.to.seconds() &&
                    job.isActive
        }
    }
}
