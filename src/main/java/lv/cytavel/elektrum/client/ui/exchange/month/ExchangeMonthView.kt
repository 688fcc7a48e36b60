/*
 * Shows monthly exchange prices as a horizontally paged chart list. It fills a RecyclerView with
 * one chart page per item, snaps it one page at a time, and keeps the average-price label, the
 * previous/next buttons and the page indicator in step with the first visible page. setup must run
 * first to wire the buttons. setExchangeDataConfigurations builds the adapter on its first call
 * and later only swaps the adapter's lists. The labels refresh when a scroll comes to rest, which
 * also reports the page to the swipe listener, and once via run after the first load. cleanup
 * cancels any pending run.
 */
package lv.cytavel.elektrum.client.ui.exchange.month

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import dagger.Lazy
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.exchange.ExchangeAppearanceConfiguration
import lv.cytavel.elektrum.client.ui.exchange.adapter.chart.ExchangeChartAdapter
import lv.cytavel.elektrum.client.ui.exchange.adapter.chart.ExchangeChartItem
import lv.cytavel.elektrum.client.utils.TextUtil
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.databinding.ClientFragmentExchangeMonthBinding
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * Implements Runnable so it can post itself to the RecyclerView and refresh labels after layout
 * has placed the items. The binding is nullable, but every method asserts it with !!, so each call
 * needs a non-null binding.
 */
class ExchangeMonthView @Inject constructor(
    private val exchangeMonthBinding: ClientFragmentExchangeMonthBinding?,
    private val exchangeItemSource: ExchangeItemSource,
    private val lazyNavigationClickListener: Lazy<ExchangeMonthContract.OnNavigationClickListener>,
    private val lazyExchangeChartItemSwipeListener: Lazy<ExchangeMonthContract.OnExchangeChartItemSwipeListener>,
    private val device: Device
) : ExchangeMonthContract.View, Runnable {

    /**
     * Acts only once scrolling reaches SCROLL_STATE_IDLE, after the snap has settled, so pages
     * passed over mid-fling are never reported or shown.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }

            updateAveragePrice(recyclerView)
            updateNavigationAppearance(recyclerView)

            getCurrentChartItem(recyclerView)?.let {
                lazyExchangeChartItemSwipeListener.get().onExchangeChartItemSwipeListener(it)
            }
        }
    }

    /**
     * Kept so the PagerSnapHelper is attached only once; attaching a second one to the same
     * RecyclerView throws IllegalStateException because an OnFlingListener is already set.
     */
    private var snapHelper: SnapHelper? = null

    override fun setup() {
        exchangeMonthBinding!!.exchangeAveragePrice.exchangeAveragePriceTitleTextView.let { view ->
            view.text = view.context.getString(R.string.client_exchange_average_monthly_price)
        }
        // Lazy.get resolves the listener at click time rather than at construction.
        exchangeMonthBinding!!.exchangeNavigation.exchangeNavigationNextButton.setOnSingleClickListener {
            lazyNavigationClickListener.get().onNextClick()
        }
        exchangeMonthBinding!!.exchangeNavigation.exchangeNavigationPreviousButton.setOnSingleClickListener {
            lazyNavigationClickListener.get().onPreviousClick()
        }
        exchangeMonthBinding!!.exchangeNavigation.exchangeNavigationInfoButton.visibility = View.GONE
    }

    override fun setExchangeDataConfigurations(
        items: List<ExchangeChartItem>,
        dataConfigurations: List<ExchangeChartView.DataConfiguration>,
        activeUpdateJobs: List<Triple<UnixTimestamp, UnixTimestamp, Job>>
    ) {
        with(exchangeMonthBinding!!.exchangeMonthRecyclerView) {
            val context = context

            // A null adapter marks the first load; later calls take the else branch and reuse the
            // same adapter.
            var adapter = adapter
            if (adapter == null) {
                adapter = ExchangeChartAdapter(
                    items,
                    dataConfigurations,
                    activeUpdateJobs,
                    ExchangeAppearanceConfiguration(context),
                    device,
                    null
                )
                setAdapter(adapter)

                // Removing before adding keeps exactly one registration of the scroll listener if
                // this branch runs again.
                removeOnScrollListener(scrollListener)
                addOnScrollListener(scrollListener)

                if (snapHelper == null) {
                    snapHelper = PagerSnapHelper().also { it.attachToRecyclerView(this) }
                }

                exchangeMonthBinding.exchangeMonthPageIndicator.setRecyclerView(this)

                // Posting defers run until after layout, when findFirstVisibleItemPosition can
                // return a real position instead of NO_POSITION.
                post(this@ExchangeMonthView)
            } else {
                // Assumes the only adapter ever set is ExchangeChartAdapter; any other type would
                // throw ClassCastException.
                val exchangeChartAdapter = adapter as ExchangeChartAdapter

                // The three lists are replaced together so that index i refers to the same month
                // in each.
                exchangeChartAdapter.items = items
                exchangeChartAdapter.dataConfigurations = dataConfigurations
                exchangeChartAdapter.activeUpdateJobs = activeUpdateJobs

                ViewUtil.notifyDataSetChanged(this, this@ExchangeMonthView)
            }
        }
    }

    /**
     * Drops a run that is still queued, so it cannot update views after teardown.
     */
    override fun cleanup() {
        exchangeMonthBinding!!.exchangeMonthRecyclerView.let {
            it.removeCallbacks(this@ExchangeMonthView)
        }
    }

    /**
     * Wraps past the end. With 5 items and current page 4, the next position is 5, which is at
     * least 5, so it scrolls to 0. It does nothing before layout, when the position is
     * NO_POSITION.
     */
    override fun moveToNextChart() {
        with(exchangeMonthBinding!!.exchangeMonthRecyclerView) {
            val adapter = adapter ?: return
            var currentPosition = getCurrentPosition(this)

            if (currentPosition == RecyclerView.NO_POSITION) return
            currentPosition++

            if (currentPosition >= adapter.itemCount) {
                smoothScrollToPosition(0)
            } else {
                smoothScrollToPosition(currentPosition)
            }
        }
    }

    /**
     * Wraps before the start. With 5 items and current page 0, the previous position is -1, so it
     * scrolls to itemCount - 1 = 4.
     */
    override fun moveToPreviousChart() {
        with(exchangeMonthBinding!!.exchangeMonthRecyclerView) {
            val adapter = adapter ?: return
            var currentPosition = getCurrentPosition(this)

            if (currentPosition == RecyclerView.NO_POSITION) return
            currentPosition--

            if (currentPosition < 0) {
                smoothScrollToPosition(adapter.itemCount - 1)
            } else {
                smoothScrollToPosition(currentPosition)
            }
        }
    }

    /**
     * Takes the first visible item as the current page, which is the only page shown once the snap
     * is idle. It requires a LinearLayoutManager, since any other manager fails the cast.
     */
    private fun getCurrentPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        return (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * Reads the item and its data configuration at the same index, so both adapter lists must be
     * at least as long as the current position.
     */
    private fun updateAveragePrice(recyclerView: RecyclerView) {
        val currentPosition = getCurrentPosition(recyclerView)

        if (currentPosition == RecyclerView.NO_POSITION) {
            return
        }

        recyclerView.adapter?.let {
            it as ExchangeChartAdapter

            val exchangeAveragePricePriceTextView = exchangeMonthBinding!!.exchangeAveragePrice.exchangeAveragePricePriceTextView
            val context = recyclerView.context
            val exchangeChartItem = it.items[currentPosition]
            val dataConfiguration = it.dataConfigurations[currentPosition]

            with(dataConfiguration) {
                val formattedPrice = valueDecimalFormat
                val data = values
                val priceString = context.getString(exchangeItemSource.getSavedPriceCalculator().price().stringResId)

                // With no values, or a past month judged incomplete, it shows dashes around the
                // locale's decimal separator instead of a number. With a comma separator, this
                // gives "--,--" followed by the price unit string.
                if (data.isEmpty() || hasMissingItems(exchangeChartItem, dataConfiguration)) {
                    val format = String.format(
                        "--%s-- %s",
                        formattedPrice.decimalFormatSymbols.decimalSeparator,
                        priceString
                    )
                    exchangeAveragePricePriceTextView.text = TextUtil.superscript(
                        text = format,
                        proportion = 0.625f,
                        priceString
                    )
                } else {
                    // Averages every value of the month. For values 10, 20 and 30 it shows 20,
                    // formatted with the configuration's valueDecimalFormat, followed by the unit.
                    val dataList = ArrayList(data.toList())
                    val format = String.format(
                        "%s %s",
                        formattedPrice.format(dataList.average()),
                        priceString
                    )
                    exchangeAveragePricePriceTextView.text = TextUtil.superscript(
                        text = format,
                        proportion = 0.625f,
                        priceString
                    )
                }
            }
        }
    }

    // A past month with three or fewer values is treated as incomplete; the current month never is.
    private fun hasMissingItems(
        exchangeChartItem: ExchangeChartItem,
        dataConfiguration: ExchangeChartView.DataConfiguration
    ): Boolean {
        // Both month and year are compared, because Calendar.MONTH alone would also match the same
        // month in another year.
        val currentTime = Calendar.getInstance().apply {
            timeInMillis = device.currentTimeMillis()
        }
        val fromTime = Calendar.getInstance().apply {
            timeInMillis = exchangeChartItem.from.ms()
        }

        if (currentTime[Calendar.MONTH] == fromTime[Calendar.MONTH] &&
            currentTime[Calendar.YEAR] == fromTime[Calendar.YEAR]
        ) {
            return false
        }

        // For a past month, three values gives true and the placeholder, while four gives false
        // and a real average.
        return dataConfiguration.values.size <= 3
    }

    /**
     * Returns null before layout or when no adapter is set, so the swipe listener is not called in
     * those cases.
     */
    private fun getCurrentChartItem(recyclerView: RecyclerView): ExchangeChartItem? {
        val currentPosition = getCurrentPosition(recyclerView)

        if (currentPosition == RecyclerView.NO_POSITION) {
            return null
        }

        val exchangeChartAdapter = recyclerView.adapter ?: return null
        with(exchangeChartAdapter as ExchangeChartAdapter) {
            return items[currentPosition]
        }
    }

    /**
     * Labels each navigation button with the title of the neighbouring page. At position 0 of 3,
     * the previous button is hidden and the next button shows items[1].title. INVISIBLE rather
     * than GONE keeps the buttons' space, so the title does not shift.
     */
    private fun updateNavigationAppearance(recyclerView: RecyclerView) {
        val currentPosition = getCurrentPosition(recyclerView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return
        }

        val adapter = recyclerView.adapter ?: return
        if (adapter.itemCount == 0) {
            return
        }

        with(adapter as ExchangeChartAdapter) {
            val items = items
            val exchangeNavigation = exchangeMonthBinding!!.exchangeNavigation

            exchangeNavigation.exchangeNavigationNextButton.let {
                val nextPosition = currentPosition + 1
                val isVisible = nextPosition < itemCount

                it.text = if (isVisible) items[nextPosition].title else null
                it.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            }
            exchangeMonthBinding.exchangeNavigation.exchangeNavigationPreviousButton.let {
                val previousPosition = currentPosition - 1
                val isVisible = previousPosition >= 0
                it.text = if (isVisible) items[previousPosition].title else null
                it.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            }
            exchangeNavigation.exchangeNavigationTitleTextView.text = items[currentPosition].title
        }

        // Runs after the titles are set, once a valid position and a non-empty adapter have been
        // confirmed.
        exchangeMonthBinding!!.exchangeMonthPageIndicator.update()
    }

    /**
     * Performs the same refresh pair as the idle scroll listener but does not notify the swipe
     * listener.
     */
    override fun run() {
        with(exchangeMonthBinding!!.exchangeMonthRecyclerView) {
            updateAveragePrice(this)
            updateNavigationAppearance(this)
        }
    }
}
