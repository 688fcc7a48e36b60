/*
 * Builds the price chart data for today and tomorrow and hands it to the view. A load fetches each
 * day's items and the best-price ranges on the background scope. It then switches to the main
 * scope to wrap qualifying days in DayDataConfiguration objects and passes them, with two chart
 * tabs, to the view. The itemCreationJob field makes each new load, including one triggered by an
 * observed update, cancel the previous one. refreshData separately starts a download for the
 * configured daily range, while navigation and cleanup forward straight to the view.
 */
package lv.cytavel.elektrum.client.ui.exchange.day

import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.exchange.adapter.chart.ExchangeChartItem
import lv.cytavel.elektrum.common.logger.Logger
import lv.cytavel.elektrum.resetToEndOfDay
import lv.cytavel.elektrum.resetToStartOfDay

class ExchangeDayPresenter @Inject constructor(
    view: ExchangeDayContract.View,
    private val exchangeConfiguration: ExchangeConfiguration,
    private val exchangeDayResources: ExchangeDayResources,
    internal val exchangeItemSource: ExchangeItemSource,
    internal val formattingFactory: ExchangeDataFormattingFactory,
    internal val device: Device,
    private val logger: Logger,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope,
) : BasePresenter<ExchangeDayContract.View>(view), ExchangeDayContract.Presenter {

    /**
     * Holds the latest background load so the next call to loadExchangeDataConfigurations can
     * cancel it.
     */
    private var itemCreationJob: Job? = null

    override fun onCreate() {
        view.setup()
    }

    override fun loadExchangeDataConfigurations() {
        // Cancelling first keeps overlapping loads from both posting results; the older one stops
        // at its next suspension point or at the isActive check.
        itemCreationJob?.cancel()
        itemCreationJob = backgroundThreadScope.launch {
            // A single clock read feeds both ranges, so today and tomorrow come from the same
            // instant even if the work runs across midnight.
            val nowMs = device.currentTimeMillis()
            val todayRange = getTodayRange(nowMs)
            val todayItems = exchangeItemSource.getAll(todayRange[0], todayRange[1])
            val tomorrowRange = getTomorrowRange(nowMs)
            val tomorrowItems = exchangeItemSource.getAll(tomorrowRange[0], tomorrowRange[1])
            // Indices 0 and 1 are read, so getChartTitles must return at least two titles, in
            // today-then-tomorrow order.
            val currentTitles = exchangeDayResources.getChartTitles()
            // Both tabs are always built, whether or not the matching day configurations are added
            // below.
            val chartTabs = listOf(
                ExchangeChartItem(currentTitles[0], todayRange[0], todayRange[1]),
                ExchangeChartItem(currentTitles[1], tomorrowRange[0], tomorrowRange[1])
            )
            // Best-price ranges come from their own configured window rather than the two day
            // ranges, and both days share the same result.
            val bestPricesTimeRange = exchangeConfiguration.getBestPricesTimeRange()
            val todayAndTomorrowItems = exchangeItemSource.getAll(bestPricesTimeRange.first, bestPricesTimeRange.second)
            val bestPriceRanges = exchangeConfiguration.calculateBestPriceRanges(todayAndTomorrowItems)
            // Skips posting if this job was cancelled while fetching. The coroutine launched below
            // belongs to mainThreadScope, so cancelling itemCreationJob after this point does not
            // stop it.
            if (isActive) {
                mainThreadScope.launch {
                    // Read on the main thread and shared by both day configurations.
                    val savedPriceCalculator = exchangeItemSource.getSavedPriceCalculator()
                    val dayConfigurations = mutableListOf<DayDataConfiguration>()
                    if (todayItems.isNotEmpty()) {
                        dayConfigurations.add(
                            DayDataConfiguration(todayItems, savedPriceCalculator, formattingFactory, device, bestPriceRanges)
                        )
                    }
                    // Tomorrow is added only with more than three items: 3 items leave it out and
                    // 4 add it. dayConfigurations can therefore hold zero, one or two entries.
                    if (tomorrowItems.size > 3) {
                        dayConfigurations.add(
                            DayDataConfiguration(tomorrowItems, savedPriceCalculator, formattingFactory, device, bestPriceRanges)
                        )
                    }
                    // The third argument is always an empty list here.
                    view.setExchangeDataConfigurations(chartTabs, dayConfigurations, emptyList())
                }
            }
        }
    }

    /**
     * Returns the launched Job. Each end of the configured range is converted from milliseconds to
     * whole seconds before downloading.
     */
    override fun refreshData() = backgroundThreadScope.launch {
        val simpleDateRange = exchangeConfiguration.getDailyDownloadTimeRange()
        try {
            val calendarFrom = Calendar.getInstance()
            calendarFrom.timeInMillis = simpleDateRange.first.ms()
            val calendarTo = Calendar.getInstance()
            calendarTo.timeInMillis = simpleDateRange.second.ms()
            // Integer division truncates, so 1700000000999 ms becomes 1700000000 s.
            val unixFrom = UnixTimestamp(calendarFrom.timeInMillis / 1000)
            val unixTo = UnixTimestamp(calendarTo.timeInMillis / 1000)
            exchangeItemSource.download(unixFrom, unixTo)
        } catch (t: Throwable) {
            logger.e(t)
        }
    }

    override fun onNextClick() {
        view.moveToNextChart()
    }

    override fun onPreviousClick() {
        view.moveToPreviousChart()
    }

    override fun onExchangeUpdateObserved() {
        // Goes through the same cancel-and-relaunch path as a direct load.
        loadExchangeDataConfigurations()
    }

    override fun cleanup() {
        view.cleanup()
    }

    // Start and end (in seconds) of the day containing nowMs
    private fun getTodayRange(nowMs: Long): Array<UnixTimestamp> {
        val tomorrowMonthStart = Calendar.getInstance()
        tomorrowMonthStart.timeInMillis = nowMs
        tomorrowMonthStart.resetToStartOfDay()
        val tomorrowMonthEnd = Calendar.getInstance()
        // The end copies the start's instant before resetting, so both bounds describe the same
        // calendar day.
        tomorrowMonthEnd.time = tomorrowMonthStart.time
        tomorrowMonthEnd.resetToEndOfDay()
        return arrayOf(
            UnixTimestamp(tomorrowMonthStart.timeInMillis / 1000),
            UnixTimestamp(tomorrowMonthEnd.timeInMillis / 1000)
        )
    }

    // Start and end (in seconds) of the day after the one containing nowMs
    private fun getTomorrowRange(nowMs: Long): Array<UnixTimestamp> {
        val tomorrowMonthStart = Calendar.getInstance()
        tomorrowMonthStart.timeInMillis = nowMs
        // Calendar.add carries into month and year, so 31 January becomes 1 February before the
        // reset.
        tomorrowMonthStart.add(Calendar.DAY_OF_MONTH, 1)
        tomorrowMonthStart.resetToStartOfDay()
        val tomorrowMonthEnd = Calendar.getInstance()
        tomorrowMonthEnd.time = tomorrowMonthStart.time
        tomorrowMonthEnd.resetToEndOfDay()
        return arrayOf(
            UnixTimestamp(tomorrowMonthStart.timeInMillis / 1000),
            UnixTimestamp(tomorrowMonthEnd.timeInMillis / 1000)
        )
    }
}
