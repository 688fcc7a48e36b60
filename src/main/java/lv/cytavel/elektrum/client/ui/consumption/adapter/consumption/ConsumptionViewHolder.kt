/*
 * Binds one consumption reading row. It shows a time label shaped by the granularity, the value
 * with a kWh unit, a bar and an optional average marker sized against the list maximum, and a bar
 * colour chosen by type. Colours come from a chart appearance configuration built once per holder
 * from its context.
 */
package lv.cytavel.elektrum.client.ui.consumption.adapter.consumption

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.ranges.IntRange
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.ConsumptionChartView
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.DefaultConsumptionChartAppearanceConfiguration
import lv.cytavel.elektrum.client.data.api.Consumption
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract
import lv.cytavel.elektrum.client.utils.TextUtil
import lv.cytavel.elektrum.databinding.ClientItemConsumptionBinding

class ConsumptionViewHolder(
    itemView: View,
    private val apiDataFormat: DateFormat,
    private val timeFormat: DateFormat,
    private val decimalFormat: DecimalFormat
) : RecyclerView.ViewHolder(itemView) {

    private val itemConsumptionBinding: ClientItemConsumptionBinding =
        ClientItemConsumptionBinding.bind(itemView)

    private val appearanceConfiguration: ConsumptionChartView.AppearanceConfiguration =
        DefaultConsumptionChartAppearanceConfiguration(itemView.context)

    fun updateAppearance(
        consumptionConsumptionListItem: ConsumptionConsumptionListItem,
        granularity: ConsumptionContract.Granularity
    ) {
        val consumption = consumptionConsumptionListItem.consumption

        itemConsumptionBinding.itemConsumptionDatetimeTextView.text = createDateTime(
            consumption, granularity
        )
        val abbrKwhText = itemConsumptionBinding.root.context.getString(R.string.abbr_kwh)
        // The unit text goes both into the string and to TextUtil.superscript as the part paired
        // with the 0.625 factor.
        itemConsumptionBinding.itemConsumptionConsumptionTextView.text = TextUtil.superscript(
            String.format("%s %s", decimalFormat.format(consumption.value), abbrKwhText),
            0.625f,
            abbrKwhText
        )

        // The bar guideline sits at value over maxValue; for example, 2.5 against a maximum of 10
        // places it at 0.25.
        val consumptionPercent = (consumption.value / consumptionConsumptionListItem.maxValue)
        itemConsumptionBinding.itemConsumptionConsumptionBarPercentGuideline
            .setGuidelinePercent(consumptionPercent.toFloat())

        val averageGuideline = itemConsumptionBinding.itemConsumptionAverageGuideline
        // A null average gives a null percent and hides the average guideline; otherwise the same
        // ratio applies, so an average of 4 against 10 gives 0.4.
        val averagePercent = consumptionConsumptionListItem
            .average?.div(consumptionConsumptionListItem.maxValue)
        if (averagePercent == null) {
            averageGuideline.visibility = View.GONE
        } else {
            averageGuideline.visibility = View.VISIBLE
            averageGuideline.setGuidelinePercent(averagePercent.toFloat())
            itemConsumptionBinding.itemConsumptionAverageView.backgroundTintList =
                ColorStateList.valueOf(appearanceConfiguration.averageConsumedEnergyColor)
        }
        // Both ConsumptionType values are covered, so every bind sets the bar tint and a recycled
        // holder never keeps the previous colour.
        when (consumptionConsumptionListItem.type) {
            ConsumptionType.CONSUMED -> itemConsumptionBinding.itemConsumptionConsumptionBarView.backgroundTintList =
                ColorStateList.valueOf(appearanceConfiguration.consumedEnergyColor)

            ConsumptionType.TRANSFERRED -> itemConsumptionBinding.itemConsumptionConsumptionBarView.backgroundTintList =
                ColorStateList.valueOf(appearanceConfiguration.transferredEnergyColor)
        }
    }

    private fun createDateTime(
        consumption: Consumption,
        granularity: ConsumptionContract.Granularity
    ): CharSequence {
        val calendar = Calendar.getInstance()
        // parse throws on a string apiDataFormat cannot read, and the !! throws if it returns
        // null.
        calendar.time = apiDataFormat.parse(consumption.date)!!
        return when (granularity) {
            ConsumptionContract.Granularity.HOURLY -> {
                val beginTime = Date(calendar.timeInMillis).run {
                    timeFormat.format(this)
                }
                // Calendar rolls over the day, so a 23:00 start ends at 00:00 on the next day.
                calendar.add(Calendar.HOUR_OF_DAY, 1)
                val endTime = Date(calendar.timeInMillis).run {
                    timeFormat.format(this)
                }
                // The IntRanges are fixed character positions in the joined string, so the
                // characters they cover depend on the length that timeFormat produces.
                TextUtil.superscript(
                    String.format("%s - %s", beginTime, endTime),
                    0.625f,
                    IntRange(2, 4),
                    IntRange(9, 11)
                )
            }

            ConsumptionContract.Granularity.DAILY -> {
                val months = itemConsumptionBinding.root.context.resources
                    .getStringArray(R.array.months)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // Calendar.MONTH is zero-based and indexes the months array directly; day 5 in
                // month 2 gives "5. " followed by the third entry in lower case.
                val month = calendar.get(Calendar.MONTH)
                String.format("%d. %s", day, months[month].lowercase())
            }

            ConsumptionContract.Granularity.MONTHLY -> {
                val months = itemConsumptionBinding.root.context.resources
                    .getStringArray(R.array.months)
                var month = months[calendar.get(Calendar.MONTH)]
                // Only a lower-case first letter is title-cased, using the default locale, and an
                // empty name is left as it is.
                if (month.isNotEmpty() && month[0].isLowerCase()) {
                    month = StringBuilder().append(month[0].titlecase(Locale.getDefault()))
                        .append(month.substring(1)).toString()
                }
                String.format("%s", month)
            }
        }
    }
}
