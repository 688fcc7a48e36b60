/*
 * Builds one chart configuration and title per calendar month, from the first day of a month some
 * configured number of months back up to the current moment. Stored items are read on the
 * background scope, and the results go to the view on the main scope. Each download for a date
 * range runs as a background job and is recorded in a shared list. refreshData and swipe handling
 * check that list so they can reuse a still-running job for the same range. The same list is also
 * handed to the view with the configurations.
 */
package lv.cytavel.elektrum.client.ui.exchange.month

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.model.toMonthItems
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

class ExchangeMonthPresenter @Inject constructor(
    view: ExchangeMonthContract.View,
    private val logger: Logger,
    private val exchangeItemSource: ExchangeItemSource,
    private val formattingFactory: ExchangeDataFormattingFactory,
    private val device: Device,
    private val exchangeConfiguration: ExchangeConfiguration,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<ExchangeMonthContract.View>(view), ExchangeMonthContract.Presenter {

    private var itemCreationJob: Job? = null
    /**
     * Each entry pairs a from/to range with its download job. Entries are removed only in swipe
     * handling, so finished jobs started by refreshData stay in the list, and getActiveJob skips
     * them by checking isActive.
     */
    private val activeUpdateJobs: MutableList<Triple<UnixTimestamp, UnixTimestamp, Job>> = mutableListOf()

    override fun onCreate() {
        view.setup()
    }

    override fun loadExchangeDataConfigurations() {
        // Cancelling the previous build first means that, together with the isActive check below,
        // only the latest request reaches the view.
        itemCreationJob?.cancel()
        itemCreationJob = backgroundThreadScope.launch {
            val currentTime = device.currentTimeMillis()

            val calendarFrom = Calendar.getInstance().apply {
                timeInMillis = currentTime
                resetToStartOfDay()
                set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                // Example: with a preferred count of 3 and a current date of 15 March, the start
                // becomes 1 January at start of day, so the loop covers January, February and
                // March. A count of 1 covers only the current month.
                add(Calendar.MONTH, -(exchangeConfiguration.getPreferredMonthCount() - 1))
            }
            val calendarTo = Calendar.getInstance().apply {
                timeInMillis = currentTime
            }

            val monthDataCalculator = exchangeItemSource.getSavedPriceCalculator()
            val configurations = mutableListOf<MonthDataConfiguration>()
            val titles = mutableListOf<ExchangeChartItem>()
            val dateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
            val fromCalendar = Calendar.getInstance()
            val calendar = Calendar.getInstance()
            // Each pass handles one month, beginning on its first day, and calendarFrom advances
            // one month per pass until it is past the current moment.
            while (calendarFrom.timeInMillis <= calendarTo.timeInMillis) {
                fromCalendar.timeInMillis = calendarFrom.timeInMillis
                calendar.time = fromCalendar.time
                // The day is changed below but the end-of-day time is kept. A past month therefore
                // ends on its last day, and the current month ends at the end of today rather than
                // at currentTime.
                calendar.resetToEndOfDay()

                val toYear = calendarTo.get(Calendar.YEAR)
                val toMonth = calendarTo.get(Calendar.MONTH)
                val toDayOfMonth = calendarTo.get(Calendar.DAY_OF_MONTH)

                // Check if `to` is the same month and year as the current `calendar`
                if (calendar.get(Calendar.YEAR) == toYear && calendar.get(Calendar.MONTH) == toMonth) {
                    calendar.set(Calendar.DAY_OF_MONTH, toDayOfMonth)
                } else {
                    // It's a previous month, set to last day of the month
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                }

                // Converting to seconds drops the milliseconds.
                val fromTimestamp = UnixTimestamp(fromCalendar.timeInMillis / 1000L)
                val toTimestamp = UnixTimestamp(calendar.timeInMillis / 1000L)
                val data = exchangeItemSource.getAll(fromTimestamp, toTimestamp)
                configurations.add(
                    MonthDataConfiguration(
                        data.toMonthItems(),
                        monthDataCalculator,
                        formattingFactory
                    )
                )
                // The title uses the default locale's month name with its first letter titlecased.
                // It carries the same range used for the data, so a swipe can download exactly
                // that month.
                titles.add(ExchangeChartItem(dateFormat.format(calendarFrom.time).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }, fromTimestamp, toTimestamp))
                calendarFrom.add(Calendar.MONTH, 1)
            }

            // This keeps a build that was cancelled by a newer call from overwriting the view.
            if(isActive){
                mainThreadScope.launch{
                    view.setExchangeDataConfigurations(titles, configurations, activeUpdateJobs)
                }
            }
        }
    }

    /**
     * Targets the month of the Calendar clock, not device.currentTimeMillis(). Example: in
     * February of a non-leap year, the range runs from 1 February at start of day to 28 February
     * at end of day. A still-active job for the same range is returned instead of starting a
     * second one.
     */
    override fun refreshData(): Job {
        val calendarFrom = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
            resetToStartOfDay()
        }
        val calendarTo = Calendar.getInstance().apply {
            time = calendarFrom.time
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            resetToEndOfDay()
        }

        val fromTimestamp = UnixTimestamp(calendarFrom.timeInMillis / 1000L)
        val toTimestamp = UnixTimestamp(calendarTo.timeInMillis / 1000L)

        getActiveJob(fromTimestamp, toTimestamp)?.let {
            // Return already active job
            return it
        }

        // Unlike swipe handling, this leaves other tracked jobs running.
        val job = download(fromTimestamp, toTimestamp)
        activeUpdateJobs.add(Triple(fromTimestamp, toTimestamp, job))
        return job
    }

    override fun onNextClick() {
        view.moveToNextChart()
    }

    override fun onPreviousClick() {
        view.moveToPreviousChart()
    }

    override fun onExchangeChartItemSwipeListener(exchangeChartItem: ExchangeChartItem) {
        val from: UnixTimestamp = exchangeChartItem.from
        val to: UnixTimestamp = exchangeChartItem.to

        if (getActiveJob(from, to) != null) return
        // Swiping to a month without an active download cancels and forgets all tracked jobs, so
        // only the new one remains.
        activeUpdateJobs.forEach { (_, _, job) -> job.cancel() }
        activeUpdateJobs.clear()

        val job = download(from, to)
        activeUpdateJobs.add(Triple(from, to, job))
    }

    override fun onExchangeUpdateObserved() {
        loadExchangeDataConfigurations()
    }

    /**
     * One day is added to `to` before downloading. Example: an end of 31 January at end of day
     * becomes 1 February at the same time of day. Any throwable, including cancellation, is logged
     * and not rethrown.
     */
    private fun download(from: UnixTimestamp, to: UnixTimestamp): Job {
        return backgroundThreadScope.launch {
            try {
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = to.ms()
                    add(Calendar.DAY_OF_MONTH, 1)
                }

                val toFixed = UnixTimestamp(calendar.timeInMillis / 1000)
                exchangeItemSource.download(from, toFixed)
            } catch (throwable: Throwable) {
                logger.e(throwable)
            }
        }
    }

    /**
     * A job matches only if both ends are equal in seconds and the job is still active. A finished
     * or cancelled entry with the same range yields null.
     */
    private fun getActiveJob(from: UnixTimestamp, to: UnixTimestamp): Job? =
        activeUpdateJobs.firstOrNull { (fromItem, toItem, activeJob) ->
            if (fromItem.seconds() == from.seconds() && toItem.seconds() == to.seconds() && activeJob.isActive) {
                return@firstOrNull true
            }
            return@firstOrNull false
        }?.third

    /**
     * Cancelling both scopes stops the month build, any pending downloads and any queued view
     * update before the view is cleaned up.
     */
    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
        view.cleanup()
    }
}
