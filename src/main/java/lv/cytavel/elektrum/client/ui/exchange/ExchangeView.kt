/*
 * Drives the exchange screen's Android views. It turns taps into calls on listeners that are
 * resolved lazily, keeps a draggable bottom panel with a price list, opens bottom-sheet and choice
 * dialogs, and lays a touched-price label over a chart. setup() wires the buttons and the panel
 * mover and sizes the panel. setExchangeItems() builds the list adapter on its first call and only
 * refreshes that same adapter on later calls. The panel's up and animating state is shared by the
 * animation-end handler, the list refresh and back-button handling. The touched chart is held
 * weakly, so that the label's close button and a chart change can clear its highlight later.
 */
package lv.cytavel.elektrum.client.ui.exchange

import android.app.Activity
import android.content.DialogInterface.OnClickListener
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.bottompanel.BottomPanelMover
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.model.ExchangePrice
import lv.cytavel.elektrum.client.data.model.MarketPriceAlert
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangePriceCalculator
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.notifications.ExchangeNotificationConfiguration
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.dialog.exchange.ExchangeBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.dialog.exchange.ExchangeBottomSheetDialogFragment.Companion.Location
import lv.cytavel.elektrum.client.ui.dialog.exchangeinfo.ExchangeInfoBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.exchange.adapter.price.ExchangePriceAdapter
import lv.cytavel.elektrum.client.ui.exchange.adapter.price.ExchangePriceItem
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayFragment
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthFragment
import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderBottomSheetDialogFragment
import lv.cytavel.elektrum.client.utils.TextUtil
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.databinding.ClientActivityExchangeBinding
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * Each listener is a dagger.Lazy, so it is only created or looked up on its first get(), which
 * happens inside a click callback rather than during construction.
 */
class ExchangeView @Inject constructor(private val exchangeBinding: ClientActivityExchangeBinding,
                                       private val lazyCloseClickListener: dagger.Lazy<ExchangeContract.OnCloseClickListener>,
                                       private val lazyExchangeClickListener: dagger.Lazy<ExchangeContract.OnExchangeClickListener>,
                                       private val lazyPriceChooseClickListener: dagger.Lazy<ExchangeContract.OnPriceChooseClickListener>,
                                       private val lazyNotificationClickListener: dagger.Lazy<ExchangeContract.OnNotificationsClickListener>,
                                       private val lazyExchnagePriceItemClickListener: dagger.Lazy<ExchangeContract.OnExchangePriceItemClickListener>,
                                       private val exchangeDataFormattingFactory: ExchangeDataFormattingFactory,
                                       private val exchangeItemSource: ExchangeItemSource,
                                       private val device: Device,
                                       private val preferences: Preferences) : ExchangeContract.View {

    /**
     * Null until the first chart touch; after that it holds the most recently touched chart
     * without keeping that view alive.
     */
    private var exchangeChartWeakReference: WeakReference<ExchangeChartView>? = null
    /**
     * A single mover instance whose isUp() and isAnimating() state is read from setup's animation
     * callback, setExchangeItems() and onBackButtonIntercepted().
     */
    private val bottomPanelTouchListener = BottomPanelMover()

    /**
     * Wires every button to its lazy listener and configures the panel mover; it ends by computing
     * the panel height from the screen size.
     */
    override fun setup() {
        exchangeBinding.exchangeNotifyAboutButton.setOnSingleClickListener { lazyNotificationClickListener.get().onNotificationsClick() }
        exchangeBinding.exchangeBackImageButton.setOnSingleClickListener { lazyCloseClickListener.get().onCloseClick() }
        exchangeBinding.exchangeDayButton.setOnSingleClickListener { lazyExchangeClickListener.get().onExchangeClick(ExchangeContract.Exchange.DAY) }
        exchangeBinding.exchangeMonthButton.setOnSingleClickListener { lazyExchangeClickListener.get().onExchangeClick(ExchangeContract.Exchange.MONTH) }
        exchangeBinding.bottomPanelViewGroup.setOnTouchListener(bottomPanelTouchListener)
        exchangeBinding.exchangeVatButton.setOnSingleClickListener { lazyPriceChooseClickListener.get().onVatClick() }
        exchangeBinding.exchangePriceButton.setOnSingleClickListener { lazyPriceChooseClickListener.get().onPriceClick() }
        exchangeBinding.bottomPanelViewGroup.apply {
            setTouchableViewIds(listOf(R.id.exchange_item_vat_button, R.id.exchange_item_price_button))
            // The post runs after setup() returns, so the mover has been fully configured below
            // before its isUp() state decides the initial lock; a panel that is down starts
            // locked.
            post {
                isLocked = !bottomPanelTouchListener.isUp()
            }
        }
        bottomPanelTouchListener.apply {
            setViewToMove(exchangeBinding.bottomPanelViewGroup)
            setRootViewGroup(exchangeBinding.rootViewGroup)
            setViewToAttach(exchangeBinding.exchangeTitleTextView)
            setBackgroundView(exchangeBinding.bottomPanelBackground)
            setMoveAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Do nothing
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // Do nothing
                }

                // After each move animation, the adapter's expanded flag, the price header and the
                // panel lock are all brought back in line with the panel's final position.
                override fun onAnimationEnd(animation: Animation) {
                    val recyclerView = exchangeBinding.exchangeRecyclerView
                    recyclerView.post {
                        (recyclerView.adapter as ExchangePriceAdapter?)?.let {
                            val isUp = bottomPanelTouchListener.isUp()
                            it.expanded = isUp

                            val currentExchangeItemPosition = it.getCurrentExchangeItemPosition()
                            // A position of -1 means the adapter has no current item, so the whole
                            // list is refreshed; otherwise only that row is rebound, for example
                            // just row 5 when the current item sits at index 5.
                            if (currentExchangeItemPosition == -1) {
                                ViewUtil.notifyDataSetChanged(recyclerView)
                            } else {
                                it.notifyItemChanged(currentExchangeItemPosition)
                            }

                            // When the panel has settled down, the current item is pinned to the
                            // top edge of the visible list.
                            if (!isUp) {
                                val layoutManager = recyclerView.layoutManager ?: return@post
                                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentExchangeItemPosition, 0)
                            }

                            // The price header is only shown while the panel is up, and the lock
                            // setting mirrors the initial one made in setup().
                            exchangeBinding.exchangePriceViewGroup.visibility = if (isUp) View.VISIBLE else View.GONE
                            exchangeBinding.bottomPanelViewGroup.isLocked = !isUp
                        }
                    }
                }
            })
        }
        exchangeBinding.exchangeInfoButton.setOnSingleClickListener { showExchangeInfoDialog() }
        adjustBottomPanelHeight()
    }

    /**
     * The popup is only shown when the preference asks for it; the other branch stores the shown
     * flag in preferences.
     */
    override fun showExchangePopupIfNecessary() {
        if (preferences.showExchangePopupInExchangeView()) {
            val tag = ExchangeBottomSheetDialogFragment::class.simpleName
            val fragmentManager = (exchangeBinding.root.context as AppCompatActivity).supportFragmentManager
            // A fragment manager with saved state rejects a new transaction, and the tag lookup
            // stops a second copy from stacking when the popup is already on screen.
            if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag(tag) == null) {
                ExchangeBottomSheetDialogFragment.newInstance(Location.EXCHANGE).show(fragmentManager, tag)
            }
        } else {
            preferences.setExchangePopupShownInExchangeView(true)
        }
    }

    /**
     * Uses the same saved-state and tag guard as the popup, so repeated calls open at most one
     * reminder sheet.
     */
    override fun showExchangeReminderView(marketPriceAlert: MarketPriceAlert) {
        val tag = ExchangeReminderBottomSheetDialogFragment::class.simpleName
        val fragmentManager = (exchangeBinding.root.context as AppCompatActivity).supportFragmentManager
        if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag(tag) == null) {
            ExchangeReminderBottomSheetDialogFragment.newInstance(marketPriceAlert).show(fragmentManager, tag)
        }
    }

    /**
     * Opened from the info button and guarded the same way against saved state and duplicates.
     */
    private fun showExchangeInfoDialog() {
        val tag = ExchangeInfoBottomSheetDialogFragment::class.simpleName
        val fragmentManager = (exchangeBinding.root.context as AppCompatActivity).supportFragmentManager
        if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag(tag) == null) {
            ExchangeInfoBottomSheetDialogFragment.newInstance().show(fragmentManager, tag)
        }
    }

    /**
     * Picks the largest whole number of price rows that fit under a fraction of the screen height,
     * and gives that height to both the bottom space and the panel.
     */
    private fun adjustBottomPanelHeight() {
        val context = exchangeBinding.root.context
        val maxPanelHeight: Int = run {
            // The fraction comes from a string resource parsed as a float and is multiplied by the
            // screen's y size in pixels.
            val screenSize = device.screenSize
            (screenSize.y * context.getString(R.string.exchange_bottom_panel_height_modifier).toFloat()).toInt()
        }
        val priceNowHeight = context.resources.getDimensionPixelSize(R.dimen.client_exchange_bottom_panel_price_now_height)
        val priceHeight = context.resources.getDimensionPixelSize(R.dimen.client_exchange_bottom_panel_price_height)
        val dividerHeight = context.resources.getDimensionPixelSize(R.dimen.client_exchange_bottom_panel_divider_height)

        // The drag handle's share of the height is its dimension resource plus any top and bottom
        // margins; a missing margin counts as 0.
        val dragViewHeight = exchangeBinding.bottomPanelDragView.run {
            val height = context.resources.getDimensionPixelSize(R.dimen.client_bottom_panel_drag_view_height)
            val topMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val verticalMargins = topMargin + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            height + verticalMargins
        }

        // Example: with a max of 1000, price-now 100, price 80, divider 2 and drag 40, the test is
        // 140 + 82n <= 1000; n = 10 passes and n = 11 gives 1042, so the loop stops at 11 and
        // returns 10. If not even one row fits, the result is 0.
        val pricesCount = run {
            var currentCount = 0
            do {
                currentCount++
            } while (priceNowHeight + priceHeight * currentCount + dividerHeight * currentCount + dragViewHeight <= maxPanelHeight)
            currentCount - 1 // Last one does not fit height
        }
        // For the example above this gives 140 + 820 = 960 pixels; with 0 rows it is just
        // price-now plus the drag handle.
        val panelHeightInPixels = priceNowHeight + priceHeight * pricesCount + dividerHeight * pricesCount + dragViewHeight

        // The bottom space and the panel receive the identical height, and each calls
        // requestLayout() so the new value takes effect.
        exchangeBinding.bottomSpace.apply {
            layoutParams.height = panelHeightInPixels
            requestLayout()
        }
        exchangeBinding.bottomPanelViewGroup.apply {
            layoutParams.height = panelHeightInPixels
            requestLayout()
        }
    }

    /**
     * Index 0 of the items is the with-VAT string, so which == 0 is passed on as true and any
     * other index as false.
     */
    override fun showVatOptions() {
        val context = exchangeBinding.root.context
        AlertDialog.Builder(context)
                .setItems(arrayOf(context.getString(R.string.client_exchange_with_vat), context.getString(R.string.client_exchange_without_vat)),
                        OnClickListener { _, which -> lazyPriceChooseClickListener.get().onVatChosen(which == 0) })
                .create()
                .show()
    }

    /**
     * The labels follow the declaration order of ExchangePrice.values(), so the tapped index maps
     * straight back to the same enum entry.
     */
    override fun showPriceOptions() {
        val context = exchangeBinding.root.context
        val prices = ExchangePrice.values()
        val pricesStrings = arrayOfNulls<String>(ExchangePrice.values().size)
        for (i in prices.indices) {
            pricesStrings[i] = context.getString(prices[i].stringResId)
        }
        AlertDialog.Builder(context)
                .setItems(pricesStrings) { _, which -> lazyPriceChooseClickListener.get().onPriceChosen(ExchangePrice.values()[which]) }
                .create()
                .show()
    }

    /**
     * The first call, when there is no adapter yet, creates the layout manager, adapter and
     * divider; later calls swap the data in place on the existing adapter.
     */
    override fun setExchangeItems(items: List<ExchangePriceItem>, currentItem: ExchangePriceItem?, priceCalculator: ExchangePriceCalculator) {
        val recyclerView = exchangeBinding.exchangeRecyclerView
        if (recyclerView.adapter == null) {
            with(recyclerView) {
                val linearLayoutManager = LinearLayoutManager(context)
                layoutManager = linearLayoutManager

                // The adapter gets a fresh price format and an "HHmm" time format in the default
                // locale.
                val exchangePriceAdapter = ExchangePriceAdapter(items,
                        currentItem,
                        priceCalculator,
                        exchangeDataFormattingFactory.createPriceDecimalFormat(),
                        SimpleDateFormat("HHmm", Locale.getDefault()),
                        lazyPriceChooseClickListener.get(),
                        lazyExchnagePriceItemClickListener.get(),
                        false)
                adapter = exchangePriceAdapter
                addItemDecoration(DividerItemDecoration(recyclerView.context, linearLayoutManager.orientation).apply {
                    // The !! throws if the divider drawable cannot be loaded.
                    setDrawable(AppCompatResources.getDrawable(recyclerView.context, R.drawable.client_shape_exchange_item_decoration)!!)
                })

                // On first display the list opens scrolled so that the current item sits at the
                // top, unless there is no current item.
                exchangePriceAdapter.getCurrentExchangeItemPosition().let {
                    if (it != -1) {
                        linearLayoutManager.scrollToPositionWithOffset(it, 0)
                    }
                }
            }
        } else {
            (recyclerView.adapter as ExchangePriceAdapter).apply {
                this.items = items
                this.current = currentItem
                this.exchangePriceCalculator = priceCalculator
                // After the refresh, the list is only re-scrolled when the panel is down and not
                // moving; while it is up or animating, the user's scroll position is left alone.
                ViewUtil.notifyDataSetChanged(recyclerView) {
                    if (!bottomPanelTouchListener.isUp() && !bottomPanelTouchListener.isAnimating()) {
                        val currentExchangeItemPosition = getCurrentExchangeItemPosition()
                        if (currentExchangeItemPosition != -1) {
                            (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                                it.scrollToPositionWithOffset(currentExchangeItemPosition, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishes the host only when the binding's context is an Activity; any other context makes
     * this a no-op.
     */
    override fun close() {
        with(exchangeBinding.root.context) {
            if (this is Activity) {
                finish()
            }
        }
    }

    /**
     * Only visible == true events change the selection, so the day and month buttons are never
     * both selected by this method; hide events and other fragment types are ignored.
     */
    override fun onFragmentVisibilityChanged(fragment: Fragment, visible: Boolean) {
        val exchangeDayButton = exchangeBinding.exchangeDayButton
        val exchangeMonthButton = exchangeBinding.exchangeMonthButton
        when (fragment) {
            is ExchangeDayFragment -> if (visible) {
                exchangeDayButton.isSelected = true
                exchangeMonthButton.isSelected = false
            }
            is ExchangeMonthFragment -> if (visible) {
                exchangeDayButton.isSelected = false
                exchangeMonthButton.isSelected = true
            }
        }
    }

    /**
     * Returns true and consumes back while the panel is up. During an animation it consumes back
     * without starting a second move, and when the panel is down it returns false so default back
     * handling runs.
     */
    override fun onBackButtonIntercepted(): Boolean {
        with (bottomPanelTouchListener) {
            if (isUp()) {
                if (!isAnimating()) {
                    moveDown()
                }
                return true
            }
        }
        return false
    }

    /**
     * Remembers the chart, turns on its touched-price drawing and shows the label overlay; the
     * close listener is replaced on every touch.
     */
    override fun onExchangeChartTouched(exchangeChartView: ExchangeChartView, price: Double, date: Date) {
        exchangeChartWeakReference = WeakReference(exchangeChartView)
        exchangeChartView.setDrawTouchedPrice(true)
        with(exchangeBinding.exchangeTouchedPriceViewGroup) {
            exchangeBinding.exchangeTouchedPriceCloseImageButton.setOnSingleClickListener {
                visibility = View.GONE
                exchangeChartWeakReference?.get()?.setDrawTouchedPrice(false)
                exchangeChartWeakReference?.get()?.invalidate()
            }
            visibility = View.VISIBLE

            // Center the touched price horizontally over the chart and anchor it to the chart's bottom edge
            doOnLayout {
                val location = IntArray(2)
                exchangeChartView.getLocationOnScreen(location)
                // Example: a chart 600 wide with a label 200 wide gives x = 200.
                val positionX = exchangeChartView.width / 2 - width / 2
                val insets = WindowInsetsCompat.toWindowInsetsCompat(exchangeChartView.rootWindowInsets, exchangeChartView)
                        .getInsets(WindowInsetsCompat.Type.systemBars())
                // Example: a chart whose screen top is 300, a system-bar top inset of 50, a chart
                // height of 400 and a label height of 60 give y = 300 - 50 + 400 - 30 = 620,
                // centering the label on the chart's bottom edge.
                val positionY = location[1] - insets.top + exchangeChartView.height - height / 2
                x = positionX.toFloat()
                y = positionY.toFloat()
            }
        }

        with(exchangeBinding.exchangeTouchedPricePriceTextView) {
            val priceString = exchangeDataFormattingFactory.createPriceDecimalFormat().format(price)
            // The unit suffix comes from the saved price calculator's price choice rather than
            // from the touched chart.
            val suffixString = context.getString(exchangeItemSource.getSavedPriceCalculator().price().stringResId)
            // The suffix is rendered as superscript at 0.4 scale in orange, after the formatted
            // price and a space.
            text = TextUtil.superscript(String.format("%s %s", priceString, suffixString), .4f, context.getColor(R.color.client_orange_v3), suffixString)
        }

        with(exchangeBinding.exchangeTouchedPriceTimeTextView) {
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val priceStartString = timeFormat.format(date)
            // One hour after the start
            val priceEndString = timeFormat.format(Date(date.time + 3600000L))
            // For a start of 14:00 the text reads the price label followed by "14:00 - 15:00".
            text = String.format("%s %s - %s", context.getString(R.string.client_exchange_price), priceStartString, priceEndString)
        }
    }

    /**
     * Hides the overlay and clears the highlight on the remembered chart; if that chart has
     * already been collected, only the overlay is hidden.
     */
    override fun onExchangeChartChange() {
        exchangeBinding.exchangeTouchedPriceViewGroup.visibility = View.GONE
        exchangeChartWeakReference?.let {
            it.get()?.setDrawTouchedPrice(false)
            it.get()?.invalidate()
        }
    }

    /**
     * Button texts are read from the saved price calculator, not from the calculator last passed
     * to setExchangeItems().
     */
    override fun updatePriceAppearance() {
        val priceCalculator = exchangeItemSource.getSavedPriceCalculator()
        with(exchangeBinding.exchangeVatButton) {
            text = context.getString(if (priceCalculator.withVat()) R.string.client_exchange_with_vat else R.string.client_exchange_without_vat)
        }
        with(exchangeBinding.exchangePriceButton) {
            text = context.getString(priceCalculator.price().stringResId)
        }
    }

    override fun updateNotificationButtonAppearance(exchangeNotificationConfiguration: ExchangeNotificationConfiguration) {
        exchangeBinding.apply {
            // The bell is shown when notifications are disabled, while the set-up text and arrow
            // are shown only when they are enabled.
            exchangeNotifyBellImageView.visibility = if (exchangeNotificationConfiguration.enabled) View.GONE else View.VISIBLE
            exchangeNotifySetUpTextView.visibility = if (exchangeNotificationConfiguration.enabled) View.VISIBLE else View.GONE
            exchangeNotifySetUpArrowImageView.visibility = if (exchangeNotificationConfiguration.enabled) View.VISIBLE else View.GONE
        }
    }

    override fun cleanup() {
        // Do nothing presently
    }
}
