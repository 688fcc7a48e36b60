/*
 * Runs a horizontally paged list of exchange price charts and keeps the summary panel and
 * navigation bar around it in step with the chart that is showing. The first
 * setExchangeDataConfigurations call builds the adapter, layout manager, snap helper and
 * listeners; later calls only swap data into the existing adapter. Either path posts this object
 * as a Runnable, so run refreshes the average price, best-time ranges and navigation buttons after
 * layout. The user cannot drag the list: the layout manager allows horizontal scrolling only while
 * canScrollHorizontally is true, which moveToNextChart and moveToPreviousChart set before a smooth
 * scroll and the scroll listener clears once scrolling goes idle. Touches on the list are also
 * handed to the ExchangeChartView of the touched page, and chart events are passed on to the
 * hosting context when it implements the chart listener.
 */
package lv.cytavel.elektrum.client.ui.exchange.day

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import dagger.Lazy
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Job
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.exchange.ExchangeAppearanceConfiguration
import lv.cytavel.elektrum.client.ui.exchange.adapter.chart.ExchangeChartAdapter
import lv.cytavel.elektrum.client.ui.exchange.adapter.chart.ExchangeChartItem
import lv.cytavel.elektrum.client.ui.exchangetutorial.ExchangeTutorialActivity
import lv.cytavel.elektrum.client.utils.TextUtil.Companion.superscript
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.databinding.ClientFragmentExchangeDayBinding

/**
 * The binding is nullable but every method dereferences it with !!, so it must be non-null
 * whenever any of them runs.
 */
class ExchangeDayView @Inject constructor(
    private val exchangeDayBinding: ClientFragmentExchangeDayBinding?,
    private val exchangeItemSource: ExchangeItemSource,
    private val lazyNavigationClickListener: Lazy<ExchangeDayContract.OnNavigationClickListener>,
    private val exchangeDataFormattingFactory: ExchangeDataFormattingFactory,
    private val device: Device
) : ExchangeDayContract.View, Runnable, ExchangeChartView.OnChartTouchListener {

    /**
     * Read by the custom layout manager on each horizontal scroll check, so false blocks user
     * drags; it is true only from a navigation call until the next idle state.
     */
    private var canScrollHorizontally: Boolean = false
    private var snapHelper: SnapHelper? = null
    /**
     * Kept in a field so the same instance can be removed before it is added again, which stops it
     * being registered twice.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Acting only on IDLE means the panel is refreshed once, for the page the snap helper
            // settled on, not for each page passed mid-scroll.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Horizontal scrolling is only allowed while a navigation scroll is running
                canScrollHorizontally = false
                updatePrices(recyclerView)
                updateNavigationAppearance(recyclerView)
            }
        }
    }

    /**
     * Must run before the navigation buttons react; the Lazy listener is fetched on each click,
     * not when this view is built.
     */
    override fun setup() {
        exchangeDayBinding!!.exchangeAveragePrice.exchangeAveragePriceTitleTextView.apply {
            text = context.getString(R.string.client_exchange_average_day_price)
        }
        exchangeDayBinding.exchangeNavigation.exchangeNavigationNextButton.setOnSingleClickListener {
            lazyNavigationClickListener.get().onNextClick()
        }
        exchangeDayBinding.exchangeNavigation.exchangeNavigationPreviousButton.setOnSingleClickListener {
            lazyNavigationClickListener.get().onPreviousClick()
        }
        // The tutorial is started from the binding root's context, with no result expected.
        exchangeDayBinding.exchangeNavigation.exchangeNavigationInfoButton.setOnSingleClickListener {
            with(exchangeDayBinding.root.context) {
                startActivity(ExchangeTutorialActivity.newIntent(this))
            }
        }
    }

    /**
     * The lint check is suppressed because the item touch listener below reads raw touch events
     * without a performClick call.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setExchangeDataConfigurations(
        items: List<ExchangeChartItem>,
        dataConfigurations: List<ExchangeChartView.DataConfiguration>,
        activeUpdateJobs: List<Triple<UnixTimestamp, UnixTimestamp, Job>>
    ) {
        with(exchangeDayBinding!!.exchangeDayRecyclerView) {
            val context = context
            // A null adapter marks the first call; only that call creates the adapter, layout
            // manager and listeners.
            if (adapter == null) {
                val appearanceConfiguration: ExchangeChartView.AppearanceConfiguration =
                    ExchangeAppearanceConfiguration(context)
                adapter = ExchangeChartAdapter(
                    items, dataConfigurations, activeUpdateJobs, appearanceConfiguration, device, this@ExchangeDayView
                )
                // The override reads the outer flag each time it is asked, so drags are ignored
                // unless a navigation call has just set it.
                layoutManager = object : LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                ) {
                    override fun canScrollHorizontally(): Boolean = this@ExchangeDayView.canScrollHorizontally
                }
                removeOnScrollListener(scrollListener)
                addOnScrollListener(scrollListener)
                // PagerSnapHelper installs itself as the fling listener and refuses a second
                // attachment, so it is created and attached just once.
                if (snapHelper == null) {
                    snapHelper = PagerSnapHelper().also { it.attachToRecyclerView(this) }
                }
                // Added only on the first call, so each touch reaches the chart once, not once per
                // data update.
                addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(
                        recyclerView: RecyclerView,
                        motionEvent: MotionEvent
                    ): Boolean {
                        // Forward touches to the chart without consuming them
                        sendTouchEventToExchangeChart(recyclerView, motionEvent)
                        // Returning false leaves the gesture with the RecyclerView; the chart
                        // receives a copy of each event and does not take over scrolling.
                        return false
                    }

                    // The RecyclerView calls this only after onInterceptTouchEvent returns true,
                    // which never happens here, so it stays empty.
                    override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {}

                    override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {}

                })
                // Posting delays run until after layout; before layout the first visible position
                // is NO_POSITION and both refresh methods would return early.
                post(this@ExchangeDayView)
            } else {
                (adapter as ExchangeChartAdapter).apply {
                    this.items = items
                    this.dataConfigurations = dataConfigurations
                    this.activeUpdateJobs = activeUpdateJobs
                }
                // The Runnable posts this view once the adapter has been notified, so the panel is
                // refreshed from the new data.
                ViewUtil.notifyDataSetChanged(this@with, Runnable { post(this@ExchangeDayView) })
            }
        }
    }

    /**
     * Removes any run still queued by setExchangeDataConfigurations; listeners stay registered.
     */
    override fun cleanup() {
        exchangeDayBinding!!.exchangeDayRecyclerView.removeCallbacks(this)
    }

    /**
     * Wraps past the end: with 3 charts and position 2, 2 + 1 >= 3, so it scrolls to position 0.
     * The host hears of the change before the scroll starts.
     */
    override fun moveToNextChart() {
        with(exchangeDayBinding!!.exchangeDayRecyclerView) {
            // No adapter yet means nothing to move between.
            val count = adapter?.itemCount ?: return
            val currentPosition = getCurrentPosition(this)
            if (currentPosition == RecyclerView.NO_POSITION)
                return
            onExchangeChartChange()
            // Opens the horizontal-scroll gate for this smooth scroll; the scroll listener closes
            // it again when scrolling goes idle.
            canScrollHorizontally = true
            if (currentPosition + 1 >= count) {
                smoothScrollToPosition(0)
            } else {
                smoothScrollToPosition(currentPosition + 1)
            }
        }
    }

    /**
     * Wraps past the start: at position 0 it scrolls to count - 1, so with 3 charts it goes to
     * position 2.
     */
    override fun moveToPreviousChart() {
        with(exchangeDayBinding!!.exchangeDayRecyclerView) {
            val count = adapter?.itemCount ?: return
            val currentPosition = getCurrentPosition(this)
            if (currentPosition == RecyclerView.NO_POSITION)
                return
            onExchangeChartChange()
            canScrollHorizontally = true
            if (currentPosition - 1 < 0) {
                smoothScrollToPosition(count - 1)
            } else {
                smoothScrollToPosition(currentPosition - 1)
            }
        }
    }

    /**
     * Finds the view under the touch point, climbs to its item root, then searches that page for
     * charts; a touch over empty space is dropped.
     */
    private fun sendTouchEventToExchangeChart(recyclerView: RecyclerView, motionEvent: MotionEvent) {
        val child = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y) ?: return
        val view = recyclerView.findContainingItemView(child) ?: return
        sendTouchEventToExchangeChart(view, motionEvent)
    }

    /**
     * Depth-first walk; each ExchangeChartView leaf found gets the event. The ViewGroup test comes
     * first, so a chart that is itself a ViewGroup would be searched, not given the event.
     */
    private fun sendTouchEventToExchangeChart(view: View, motionEvent: MotionEvent) {
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                view.getChildAt(index)?.let {
                    sendTouchEventToExchangeChart(it, motionEvent)
                }
            }
        } else if (view is ExchangeChartView) {
            // The event keeps the RecyclerView's coordinates; it is not offset to the chart's
            // position.
            view.onTouchEvent(motionEvent)
        }
    }

    /**
     * After the snap settles, the first visible item is taken as the current chart; during a
     * scroll it can be a page partly off screen.
     */
    private fun getCurrentPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        // The cast holds because the only layout manager set, in setExchangeDataConfigurations, is
        // a LinearLayoutManager.
        return (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    private fun updatePrices(
        recyclerView: RecyclerView
    ) {
        val currentPosition = getCurrentPosition(recyclerView)
        if (currentPosition == RecyclerView.NO_POSITION)
            return
        val adapter = recyclerView.adapter ?: return
        val exchangeChartAdapter = adapter as ExchangeChartAdapter
        val context = recyclerView.context
        val bestPricePercentageAmountTextView =
            exchangeDayBinding!!.exchangeDayBestTimeTextView
        val averagePricePriceTextView =
            exchangeDayBinding.exchangeAveragePrice.exchangeAveragePricePriceTextView
        // The saved price calculator supplies the unit text shown after each price.
        val powerOfDayPriceCalculator = exchangeItemSource.getSavedPriceCalculator()
        val dataConfigurations = exchangeChartAdapter.dataConfigurations
        val dataConfiguration =
            if (currentPosition < dataConfigurations.size) dataConfigurations[currentPosition] else null
        val valueFormatter = dataConfiguration?.valueDecimalFormat
        val values = dataConfiguration?.values
        val powerOfDayPriceCalculatorContext = context.getString(
            powerOfDayPriceCalculator.price().stringResId
        )
        if (dataConfiguration == null) {
            // The placeholder uses the default locale's decimal separator, giving "--.--" or
            // "--,--".
            averagePricePriceTextView.text = String.format(
                "--%s--", DecimalFormat().decimalFormatSymbols.decimalSeparator.toString()
            )
            bestPricePercentageAmountTextView.text = "--:-- - --:--"
        } else {
            // Example: 30 values average only the first 24; 5 values average all 5. The unit text
            // is superscripted at 0.625 of the text size.
            if (values!!.isEmpty()) {
                averagePricePriceTextView.text = String.format(
                    "--%s-- %s",
                    valueFormatter!!.decimalFormatSymbols.decimalSeparator.toString(),
                    powerOfDayPriceCalculatorContext
                ).superscript(.625f, powerOfDayPriceCalculatorContext)
                bestPricePercentageAmountTextView.text = "--:-- - --:--"
            } else {
                // Average over at most the first 24 values
                averagePricePriceTextView.text = String.format(
                    "%s %s",
                    valueFormatter!!.format(
                        ArrayList(
                            values.toList().subList(
                                0, min(
                                    24, values.size
                                )
                            )
                        ).average()
                    ),
                    powerOfDayPriceCalculatorContext
                ).superscript(.625f, powerOfDayPriceCalculatorContext)
                // The DAY pattern formats both ends of every best-price range.
                val pattern = exchangeDataFormattingFactory.createDateFormat(
                    ExchangeDataFormattingFactory.DataType.DAY
                )
                // Ranges are checked against the x axis dates, so a range outside the shown period
                // is left out.
                val xAxisDateValues = dataConfiguration.xAxisValues
                // Keep only ranges that cover at least one value shown on the x axis
                val bestPricesRanges = dataConfiguration.bestPricesRanges.filter { pair ->
                    xAxisDateValues.any { axisDate ->
                        axisDate.time >= pair.first.time && axisDate.time <= pair.second.time
                    }
                }
                val stringBuilder = StringBuilder()
                for (bestPricesRange in bestPricesRanges) {
                    // Ranges after the first are joined with a comma and space.
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append(", ")
                    }
                    val fromDate = bestPricesRange.first
                    val toDate = bestPricesRange.second
                    // A range whose start and end are the same instant is printed as one time, not
                    // as a span.
                    if (fromDate.time == toDate.time) {
                        stringBuilder.append(pattern.format(fromDate))
                    } else {
                        // Show the end of the range as the last minute of its hour
                        val firstTextCalendar = Calendar.getInstance()
                        // The end is moved to the last minute of its hour, so an end of 14:00
                        // becomes 14:59; seconds are left unchanged.
                        firstTextCalendar.timeInMillis = toDate.time
                        firstTextCalendar[Calendar.MINUTE] =
                            firstTextCalendar.getActualMaximum(Calendar.MINUTE)
                        stringBuilder.append(
                            String.format(
                                "%s - %s", pattern.format(fromDate), pattern.format(
                                    Date(
                                        firstTextCalendar.timeInMillis
                                    )
                                )
                            )
                        )
                    }
                }
                // If no range survived the filter, the same placeholder is used as for empty data.
                bestPricePercentageAmountTextView.text =
                    if (stringBuilder.isEmpty()) "--:-- - --:--" else stringBuilder
            }
        }
    }

    /**
     * Example with 3 charts at position 0: previous is invisible and the info button shows; next
     * shows chart 1's title. At position 2, next is invisible.
     */
    private fun updateNavigationAppearance(
        recyclerView: RecyclerView
    ) {
        val currentPosition = getCurrentPosition(recyclerView)
        if (currentPosition == RecyclerView.NO_POSITION)
            return
        val adapter = recyclerView.adapter ?: return
        // Zero items return early, so the title lookup below never indexes an empty list.
        if (adapter.itemCount == 0) return
        val exchangeChartAdapter = adapter as ExchangeChartAdapter
        val exchangeChartItems = exchangeChartAdapter.items
        exchangeDayBinding!!.exchangeNavigation.apply {
            val nextChartExists = currentPosition + 1 < exchangeChartAdapter.itemCount
            exchangeNavigationNextButton.apply {
                text = if (nextChartExists) exchangeChartItems[currentPosition + 1].title else null
                // INVISIBLE, not GONE, keeps the button's space so the title stays where it was.
                visibility = if (nextChartExists) View.VISIBLE else View.INVISIBLE
            }
            val previousChartExists = currentPosition - 1 >= 0
            exchangeNavigationPreviousButton.apply {
                text = if (previousChartExists) exchangeChartItems[currentPosition - 1].title else null
                visibility = if (previousChartExists) View.VISIBLE else View.INVISIBLE
            }
            this.exchangeNavigationTitleTextView.text = exchangeChartItems[currentPosition].title
            // The info button appears only when the previous button is hidden, that is, at the
            // first chart; elsewhere it is GONE.
            exchangeNavigationInfoButton.visibility =
                if (exchangeNavigationPreviousButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * Posted from setExchangeDataConfigurations; does the same refresh the scroll listener does
     * when idle.
     */
    override fun run() {
        with(exchangeDayBinding!!.exchangeDayRecyclerView) {
            updatePrices(this)
            updateNavigationAppearance(this)
        }
    }

    /**
     * Forwarded to the root context only when it implements the listener; otherwise the touch is
     * dropped.
     */
    override fun onExchangeChartTouched(
        exchangeChartView: ExchangeChartView,
        price: Double,
        date: Date
    ) {
        val context = exchangeDayBinding!!.root.context
        if (context is ExchangeChartView.OnChartTouchListener) {
            context.onExchangeChartTouched(exchangeChartView, price, date)
        }
    }

    /**
     * Also called by the navigation methods before they scroll; forwarded the same way as touches.
     */
    override fun onExchangeChartChange() {
        val context = exchangeDayBinding!!.root.context
        if (context is ExchangeChartView.OnChartTouchListener) {
            context.onExchangeChartChange()
        }
    }
}

/** The String form of [lv.cytavel.elektrum.client.utils.TextUtil.superscript] that this view calls. */
private fun String.superscript(proportion: Float, vararg parts: String) = lv.cytavel.elektrum.client.utils.TextUtil.superscript(this, proportion, *parts)
