package lv.cytavel.elektrum.client.data.source.exchange

import java.util.Calendar
import javax.inject.Inject
import kotlin.math.max
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.resetToEndOfDay
import lv.cytavel.elektrum.resetToStartOfDay

/**
 * Ranges come from device.currentTimeMillis() in the default Calendar time zone and are returned
 * in whole seconds.
 */
class ExchangeConfigurationImpl @Inject constructor(
    private val device: Device
) : ExchangeConfiguration {

    /**
     * Number of hours in the exchange panel time range.
     */
    override fun getPreferredExchangePanelItemCount(): Int {
        val timeRange = getExchangePanelTimeRange()
        // For 00:00 today to 23:00 tomorrow this is 47. A daylight-saving change day moves it by
        // one, and integer division drops any remainder.
        return (timeRange.last().seconds() - timeRange.first().seconds()).toInt() / 3600
    }

    /**
     * For "now" at 12:xx returns [11:00, 19:00], each element representing date and time for "from" value.
     */
    override fun getWidgetTimeRange(): Array<UnixTimestamp> {
        val from = Calendar.getInstance().apply {
            timeInMillis = device.currentTimeMillis()
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val to = Calendar.getInstance().apply {
            // to copies from before from is moved back an hour. For "now" at 12:xx that gives
            // 11:00 and 19:00, an 8-hour span.
            time = from.time
            from.add(Calendar.HOUR_OF_DAY, -1) // 12:00 -> 11:00
            add(Calendar.HOUR_OF_DAY, 7) // 12:00 -> 19:00
        }
        return arrayOf(
            UnixTimestamp(from.timeInMillis / 1000L),
            UnixTimestamp(to.timeInMillis / 1000L)
        )
    }

    /**
     * Range from 23:00 of the previous day to the end of the day after tomorrow.
     */
    override fun getDailyDownloadTimeRange(): Pair<UnixTimestamp, UnixTimestamp> {
        val from = Calendar.getInstance()
        from.timeInMillis = device.currentTimeMillis()
        from.resetToStartOfDay()
        from.add(Calendar.DAY_OF_MONTH, -1)
        from.set(Calendar.HOUR_OF_DAY, 23)

        val to = Calendar.getInstance()
        to.time = from.time
        // 23:00 yesterday plus 3 days is 23:00 the day after tomorrow. resetToEndOfDay then
        // stretches to that day's end.
        to.add(Calendar.DAY_OF_MONTH, 3)
        to.resetToEndOfDay()
        return Pair(
            UnixTimestamp(from.timeInMillis / 1000L),
            UnixTimestamp(to.timeInMillis / 1000L)
        )
    }

    /**
     * Range from the start of today to 23:00 tomorrow.
     */
    override fun getExchangePanelTimeRange(): Array<UnixTimestamp> {
        val from = Calendar.getInstance().apply {
            timeInMillis = device.currentTimeMillis()
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val to = Calendar.getInstance().apply {
            // to copies the current hour before from is reset to midnight, then takes tomorrow's
            // date and 23:00.
            time = from.time
            from.set(Calendar.HOUR_OF_DAY, 0)
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 23)
        }
        return arrayOf(
            UnixTimestamp(from.timeInMillis / 1000L),
            UnixTimestamp(to.timeInMillis / 1000L)
        )
    }

    override fun getPreferredWidgetItemCount(): Int {
        val timeRange = getWidgetTimeRange()
        // The widget range is 8 hours wide (11:00 to 19:00 style), so this gives 8.
        return (timeRange.last().seconds() - timeRange.first().seconds()).toInt() / 3600
    }

    /**
     * Range from 23:00 yesterday to 23:00 tomorrow.
     */
    override fun getBestPricesTimeRange(): Pair<UnixTimestamp, UnixTimestamp> {
        val from = Calendar.getInstance().apply {
            timeInMillis = device.currentTimeMillis()
        }
        from.add(Calendar.DAY_OF_MONTH, -1)
        from.set(Calendar.HOUR_OF_DAY, 23)
        from.set(Calendar.MINUTE, 0)
        from.set(Calendar.SECOND, 0)
        from.set(Calendar.MILLISECOND, 0)
        val to = Calendar.getInstance().apply {
            time = from.time
        }
        // from is 23:00 yesterday, so two days on is tomorrow. The hour is set to 23 again.
        to.add(Calendar.DAY_OF_MONTH, 2)
        to.set(Calendar.HOUR_OF_DAY, 23)
        return Pair(
            UnixTimestamp(from.timeInMillis / 1000L),
            UnixTimestamp(to.timeInMillis / 1000L)
        )
    }

    override fun calculateBestPriceRanges(items: List<ExchangeItem>): List<Pair<UnixTimestamp, UnixTimestamp>> {
        if (items.isEmpty()) return emptyList()
        val deltaPositive = 20.0 // high and low positive price time filter by highest delta % below or equal to.
        // Time bands 23 -> 07 and 07 -> 23.
        val priceFilters = arrayOf(Pair(23, 7), Pair(7, 23))

        // Start of the first item.
        val nowFrom = items.first()
        // Bands start on the first item's day and stop after the last item's end, so items are
        // expected in time order.
        val now = Calendar.getInstance()
        now.timeInMillis = nowFrom.from.ms()

        // End of the last item.
        val nowTo = items.last()
        val nowEnd = Calendar.getInstance()
        nowEnd.timeInMillis = nowTo.to.ms()

        // Determine what are the best time ranges.
        val validTimeRanges = ArrayList<Triple<UnixTimestamp, UnixTimestamp, Int>>()
        priceFilters.forEach { pair ->
            val timeFrom = pair.first
            val timeTo = pair.second
            val periodFrom = Calendar.getInstance().apply {
                timeInMillis = now.timeInMillis
            }
            val periodTo = Calendar.getInstance().apply {
                timeInMillis = now.timeInMillis
            }
            val validTimeRangeWidth: Int
            if (timeFrom >= timeTo) {
                // i.e. from 23 to 07 means time is really calculated like this: i.e. 23,00,01,02,03,04,05,06,07.
                val offset = 2 // start with a first valid hour and ends with first hour out of the range
                // getActualMaximum(HOUR_OF_DAY) is 23, so the night band needs 7 + 23 - 23 + 2 = 9
                // items (23:00, 00:00 … 07:00). The day band needs 23 - 7 + 1 = 17.
                validTimeRangeWidth = timeTo + periodTo.getActualMaximum(Calendar.HOUR_OF_DAY) - timeFrom + offset
                // The night band ends on the next calendar day.
                periodTo.add(Calendar.DAY_OF_MONTH, 1)
            } else {
                // i.e. from 07 to 23 means hours 7,8,9,10,...,22,23
                validTimeRangeWidth = timeTo - timeFrom + 1
            }
            // Adjust time to the real filter start
            periodFrom.set(Calendar.HOUR_OF_DAY, timeFrom)
            periodTo.set(Calendar.HOUR_OF_DAY, timeTo)
            while (true) {
                // A band is still added while either end is within the item span. A partly covered
                // last day is dropped later by the width check.
                if (periodFrom.timeInMillis > nowEnd.timeInMillis && periodTo.timeInMillis > nowEnd.timeInMillis) {
                    break
                }
                val timeRange = Triple(
                    UnixTimestamp(periodFrom.timeInMillis / 1000L),
                    UnixTimestamp(periodTo.timeInMillis / 1000L),
                    validTimeRangeWidth
                )
                validTimeRanges.add(timeRange)
                periodFrom.add(Calendar.DAY_OF_MONTH, 1)
                periodTo.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        val validTimeSegmentRanges = ArrayList<List<ExchangeItem>>()

        // Segments with fewer items than their band width are dropped as incomplete.
        validTimeRanges.forEach { timeRange ->
            // Filter items that are within the time range from the whole original priceList.
            val result = items.filter {
                // Both ends are inclusive, so the 07:00 and 23:00 items fall into both bands and
                // segments can overlap.
                it.from.ms() >= timeRange.first.ms() && it.from.ms() <= timeRange.second.ms()
            }

            // Filter out invalid data by expected minimum width i.e. (if band: 23 to 07 valid range hour-width is 9)
            if (result.isNotEmpty() && result.size >= timeRange.third) {
                validTimeSegmentRanges.add(result)
            }
        }

        // Ranges of items within the margin of the lowest price, calculated below.
        val bestPriceRanges = ArrayList<Pair<UnixTimestamp, UnixTimestamp>>()

        validTimeSegmentRanges.forEach { priceSegmentList ->
            // Find the lowest price in the group.
            val bestLowPrice = priceSegmentList.minOf { it.value }

            // Index of the first item with the lowest price.
            val bestLowPriceIndex = priceSegmentList.indexOfFirst { it.value == bestLowPrice }
            if (bestLowPriceIndex == -1) return@forEach

            // Filter prices that is within +20% from the lowest value
            val bestLowPriceDelta = bestLowPrice + (deltaPositive / 100 * bestLowPrice)

            // With a lowest price of 10.0 the ceiling is 12.0. Items from 10.0 to 12.0 inclusive
            // qualify, wherever they sit in the segment.
            val bestLowPriceValues = ArrayList<ExchangeItem>()
            // Add elements before the best price element
            for (i in bestLowPriceIndex - 1 downTo 0) {
                val item = priceSegmentList[i]
                if (item.value >= bestLowPrice && item.value <= bestLowPriceDelta) {
                    bestLowPriceValues.add(item)
                }
            }
            // Add best price element itself
            bestLowPriceValues.add(priceSegmentList[bestLowPriceIndex])
            // Add elements after the best price element
            for (i in bestLowPriceIndex + 1 until priceSegmentList.size) {
                val item = priceSegmentList[i]
                if (item.value >= bestLowPrice && item.value <= bestLowPriceDelta) {
                    bestLowPriceValues.add(item)
                }
            }
            if (bestLowPriceValues.isNotEmpty()) {
                if (bestLowPriceValues.size > 1)
                    // Items before the minimum were added in reverse order, so sorting by start
                    // restores time order for the adjacency check.
                    bestLowPriceValues.sortBy { it.from.ms() }
                // previousValue is reset for each segment, so ranges never join across segments
                // here. The final pass merges overlaps.
                var previousValue: ExchangeItem? = null
                // Go through the items sorted by "timestamp" and i.e. (1-2, 2-3, 3-4) and if any are adjacent,
                // join them into longer range, otherwise start a new range.
                bestLowPriceValues.forEach { value ->
                    if (bestPriceRanges.isNotEmpty() && previousValue != null) {
                        // Check collision of date, if so, expand end time
                        if (previousValue!!.to.ms() == value.from.ms()) {
                            // A range ends at the start of its last hour, so a single qualifying
                            // hour gives from == to.
                            bestPriceRanges[bestPriceRanges.size - 1] =
                                Pair(bestPriceRanges[bestPriceRanges.size - 1].first, value.from)
                        } else {
                            // Start a new range at the current item's start time.
                            bestPriceRanges.add(Pair(value.from, value.from))
                        }
                    } else {
                        bestPriceRanges.add(Pair(value.from, value.from))
                    }
                    previousValue = value
                }
            }
        }

        // Sort by date
        if (bestPriceRanges.size > 1)
            bestPriceRanges.sortBy { it.first.ms() }

        // Join intersecting from to latest timestamp, i.e. (1-2, 2-3, 3-4) -> 1-4
        val joinedBestPriceRanges = ArrayList<Pair<UnixTimestamp, UnixTimestamp>>()
        bestPriceRanges.forEach { value ->
            if (joinedBestPriceRanges.isNotEmpty()) {
                val lastValue = joinedBestPriceRanges[joinedBestPriceRanges.size - 1]
                // Ranges merge only when a start lies within the previous range, ends included.
                // Because ends are start-of-last-hour, 01:00–03:00 and 04:00–05:00 stay separate.
                if (lastValue.first.ms() <= value.first.ms() && value.first.ms() <= lastValue.second.ms()) {
                    // ms() values are divided by 1000 because UnixTimestamp is built from seconds.
                    joinedBestPriceRanges[joinedBestPriceRanges.size - 1] =
                        Pair(lastValue.first, UnixTimestamp(max(value.second.ms(), lastValue.second.ms()) / 1000))
                } else {
                    joinedBestPriceRanges.add(value)
                }
            } else {
                joinedBestPriceRanges.add(value)
            }
        }
        return joinedBestPriceRanges
    }

    override fun getPreferredMonthCount(): Int {
        return 12
    }
}
