/*
 * Drives the consumption screen as the view half of the presenter contract. State arrives through
 * the ConsumptionContract.View calls and is written into the bound layout, and user taps go back
 * out through the listener interfaces, each fetched with get() from a dagger Lazy. setup() must
 * run first, because it wires every click handler, tints the legend icons, attaches the shared
 * BottomPanelMover to the bottom panel and registers this object as the chart's touch callback.
 * That mover's up, touch and animation state is shared by setup, the animation callback and
 * updateDataOptions, and it decides when the panel is locked and when it may be resized. A touched
 * chart bar fills and positions a floating data popup, and a change of chart data hides it again.
 */
package lv.cytavel.elektrum.client.ui.consumption

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Lazy
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import lv.cytavel.elektrum.ConsumptionFeature
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.bottompanel.BottomPanelMover
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.ConsumptionChartView
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.ConsumptionChartView.DataOption
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.DefaultConsumptionChartAppearanceConfiguration
import lv.cytavel.elektrum.client.data.api.Consumption
import lv.cytavel.elektrum.client.data.api.ConsumptionData
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.ConsumptionNode
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.Item
import lv.cytavel.elektrum.client.data.model.additionalUrlQueryParams
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity
import lv.cytavel.elektrum.client.ui.consumption.adapter.consumption.ConsumptionListItem
import lv.cytavel.elektrum.client.ui.consumption.adapter.consumption.ConsumptionRecyclerViewAdapter
import lv.cytavel.elektrum.client.ui.consumption.adapter.stats.ConsumptionStatsRecyclerViewAdapter
import lv.cytavel.elektrum.client.ui.consumption.adapter.stats.StatsItem
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract
import lv.cytavel.elektrum.client.ui.consumption.dialog.ConsumptionPopup
import lv.cytavel.elektrum.client.ui.consumption.dialog.ConsumptionPopupBottomSheetDialog
import lv.cytavel.elektrum.client.utils.TextUtil
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientActivityConsumptionBinding
import lv.cytavel.elektrum.setOnSingleClickListener
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Also acts as the chart's touch callback once setup() assigns it, so bar touches and data changes
 * arrive here directly. No listener Lazy is resolved when the class is built: each get() happens
 * when a tap arrives or, for the consumption node listener, when updateConsumptionList builds its
 * adapter.
 */
class ConsumptionView @Inject constructor(
    private val device: Device,
    private val consumptionBinding: ClientActivityConsumptionBinding,
    private val apiErrorHandler: ApiErrorHandler,
    private val lazyAddressClickListener: Lazy<ConsumptionContract.OnAddressClickListener>,
    private val lazyGranularityClickListener: Lazy<ConsumptionContract.OnGranularityClickListener>,
    private val lazyDatetimeOptionClickListener: Lazy<ConsumptionContract.OnDatetimeOptionClickListener>,
    private val lazyDataOptionClickListener: Lazy<ConsumptionContract.OnDataOptionClickListener>,
    private val lazyNetoTabClickListener: Lazy<ConsumptionContract.OnNetoTabClickListener>,
    private val lazyConsumptionNodeClickListener: Lazy<ConsumptionContract.OnConsumptionNodeClickListener>,
    private val localization: Localization,
    private val features: Features,
) : ConsumptionContract.View, ConsumptionChartView.OnConsumptionChartTouchListener {

    /**
     * One mover instance serves setup(), the animation-end callback and updateDataOptions(). Its
     * isUp, isBeingTouched and isAnimating answers decide whether the panel is locked and whether
     * it may be resized.
     */
    private val bottomPanelTouchListener = BottomPanelMover()


    /**
     * Must run before the other view calls, because it attaches every click handler, the chart
     * touch callback and the info popup buttons. The appearance configuration is built from the
     * root context, so the legend icons use the same colors the chart uses for each data series.
     */
    override fun setup() {
        setupClickListeners()

        val context = consumptionBinding.root.context

        val config = DefaultConsumptionChartAppearanceConfiguration(context)

        // setup image
        ImageViewCompat.setImageTintList(
            consumptionBinding.consumptionNetoComparisonImageView,
            ColorStateList.valueOf(config.comparisonColor)
        )
        ImageViewCompat.setImageTintList(
            consumptionBinding.consumptionNetoConsumedImageView,
            ColorStateList.valueOf(config.consumedEnergyColor)
        )
        ImageViewCompat.setImageTintList(
            consumptionBinding.consumptionNetoAverageImageView,
            ColorStateList.valueOf(config.averageConsumedEnergyColor)
        )
        ImageViewCompat.setImageTintList(
            consumptionBinding.consumptionNetoTransferredImageView,
            ColorStateList.valueOf(config.transferredEnergyColor)
        )
        ImageViewCompat.setImageTintList(
            consumptionBinding.consumptionNetoMarketPricesImageView,
            ColorStateList.valueOf(config.marketPriceColor)
        )
        // The default-mode legend has no transferred-energy icon, so only four of the five neto
        // tints are repeated for it.
        ImageViewCompat.setImageTintList(
            consumptionBinding.consumptionDefaultComparisonImageView,
            ColorStateList.valueOf(config.comparisonColor)
        )
        ImageViewCompat.setImageTintList(
            consumptionBinding.consumptionDefaultConsumedImageView,
            ColorStateList.valueOf(config.consumedEnergyColor)
        )
        ImageViewCompat.setImageTintList(
            consumptionBinding.consumptionDefaultAverageImageView,
            ColorStateList.valueOf(config.averageConsumedEnergyColor)
        )
        ImageViewCompat.setImageTintList(
            consumptionBinding.consumptionDefaultMarketPricesImageView,
            ColorStateList.valueOf(config.marketPriceColor)
        )

        // setup bottom panel
        with(consumptionBinding.bottomPanelViewGroup) {
            // The ids are the two neto tab buttons and the stats popup image button, all
            // interactive children placed inside the panel area; the panel group decides how they
            // are treated during touches.
            setTouchableViewIds(
                listOf(
                    R.id.consumption_neto_consumed_energy_button,
                    R.id.consumption_neto_transferred_energy_button,
                    R.id.item_consumption_stats_popup_image_button
                )
            )
            // Drags on the panel go to the same mover, so its up, touch and animation state
            // follows what the user does.
            this.setOnTouchListener(bottomPanelTouchListener)

            // Posted so that the lock is computed on a later pass of the UI thread instead of
            // during setup. The panel is locked whenever the mover reports that it is not up.
            post {
                this.isLocked = !bottomPanelTouchListener.isUp()
            }
        }

        // The mover is told which view it moves, the root used for coordinates, the title view it
        // attaches to and the background view it works with.
        with(bottomPanelTouchListener) {
            this.viewToMove = consumptionBinding.bottomPanelViewGroup
            this.rootViewGroup = consumptionBinding.rootViewGroup
            this.viewToAttach = consumptionBinding.consumptionTitleTextView
            this.backgroundView = consumptionBinding.bottomPanelBackground
            this.moveAnimationListener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // do nothing
                }

                // Recomputes the lock after every move animation, keeping isLocked equal to
                // !isUp() just like the posted check in setup.
                override fun onAnimationEnd(animation: Animation) {
                    consumptionBinding.bottomPanelViewGroup.isLocked = !bottomPanelTouchListener.isUp()
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // do nothing
                }
            }
        }

        // From this point on, bar touches reach onConsumptionChartTouchListener and data changes
        // reach onConsumptionDataChanged.
        consumptionBinding.consumptionChartView.chartTouchListener = this


        // setup popups
        setupInfoPopups()
    }

    /**
     * Shows the chosen item as spanned text with the address on the first line and the identifier
     * on the second, without the type line. The text is auto-sized between 14dp and 10dp in 1dp
     * steps.
     */
    override fun updateChosenItem(contract: Contract?, chosenItem: Item) {
        consumptionBinding.consumptionAddressTextView.let {
            val density = consumptionBinding.root.context.resources.displayMetrics
            // applyDimension turns dp into pixels for the current density, and toInt truncates the
            // result. At a density of 2.75, for example, 14dp is 38.5px and becomes 38, and 10dp
            // is 27.5px and becomes 27.
            val maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, density).toInt()
            val minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, density).toInt()
            val granularity = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, density).toInt()

            val text = createAddress(
                contract = contract,
                item = chosenItem,
                addArtificialBottomPadding = false,
                appendType = false,
                subtitleColorResId = R.color.client_gray_v7
            )

            updateTextViewWithAutoresizeText(it, text, maxTextSize, minTextSize, granularity)
        }
    }

    /**
     * Exactly one of the three buttons is marked selected, the one matching the granularity. The
     * visible flag only shows or hides the whole group and does not change the selection.
     */
    override fun updateGranularity(granularity: ConsumptionContract.Granularity, visible: Boolean) {
        consumptionBinding.consumptionGranularityViewGroup.isVisible = visible

        consumptionBinding.consumptionHourlyButton.isSelected = (granularity == ConsumptionContract.Granularity.HOURLY)
        consumptionBinding.consumptionDailyButton.isSelected = (granularity == ConsumptionContract.Granularity.DAILY)
        consumptionBinding.consumptionMonthlyButton.isSelected =
            (granularity == ConsumptionContract.Granularity.MONTHLY)
    }

    /**
     * Builds one spanned entry per item, type line included, in the same order as items, so the
     * index the dialog reports maps straight back into items.
     */
    override fun showAddresses(contracts: List<Contract>, items: List<Item>) {
        val addressNames = ArrayList<CharSequence>(items.size)
        // Each item is paired with the first contract whose items contain an entry with the same
        // id. Contracts whose item list is null never match, and when no contract matches the
        // entry is built without a contract prefix. Every entry except the last gets a trailing
        // blank line: with three items, indexes 0 and 1 get it and index 2 does not.
        for ((index, item) in items.withIndex()) {
            // build item to viewable text
            addressNames += createAddress(
                contract = contracts.firstOrNull { contract ->
                    contract.items?.any { contractItem -> contractItem.id == item.id } ?: false
                },
                item = item,
                addArtificialBottomPadding = (index + 1) < items.size,
                appendType = true,
                subtitleColorResId = R.color.client_gray_v9
            )
        }

        // The dialog reports which as the tapped row position, which is also an index into items
        // because both lists have the same order and length.
        AlertDialog.Builder(consumptionBinding.root.context)
            .setItems(addressNames.toTypedArray()) { _, which ->
                val itemChosen = items[which]
                // The address listener is resolved only at this point, when a row is actually
                // tapped.
                lazyAddressClickListener.get().onAddressChosenClick(itemChosen)
            }
            .create()
            .show()
    }

    /**
     * Writes the same label into the neto and the default text views, so the group that is
     * currently visible already shows it. DEFAULT fills the main period labels and COMPARISON
     * fills the comparison period labels.
     */
    override fun updateDatetimeOption(
        datetimeOption: ConsumptionDatetimeOption,
        datetimeOptionType: ConsumptionContract.DatetimeOptionType
    ) {
        when (datetimeOptionType) {
            ConsumptionContract.DatetimeOptionType.DEFAULT -> {
                updateDatetimeOption(
                    textView = consumptionBinding.consumptionNetoConsumedDatetimeTextView,
                    datetimeOption = datetimeOption
                )
                updateDatetimeOption(
                    textView = consumptionBinding.consumptionDefaultConsumedDatetimeTextView,
                    datetimeOption = datetimeOption
                )
            }

            ConsumptionContract.DatetimeOptionType.COMPARISON -> {
                updateDatetimeOption(
                    textView = consumptionBinding.consumptionNetoComparisonConsumedDatetimeTextView,
                    datetimeOption = datetimeOption
                )
                updateDatetimeOption(
                    textView = consumptionBinding.consumptionDefaultComparisonConsumedDatetimeTextView,
                    datetimeOption = datetimeOption
                )
            }
        }
    }

    /**
     * Only delegates to the dialog builder, which computes the selectable periods from the device
     * clock.
     */
    override fun showDatetimeOptions(
        granularity: ConsumptionContract.Granularity,
        datetimeOptionType: ConsumptionContract.DatetimeOptionType
    ) {
        showDatetimeOptionsDialog(
            granularity = granularity,
            datetimeOptionType = datetimeOptionType
        )

    }

    /**
     * Finishes only when the binding's context is itself an Activity. For any other context type
     * nothing happens.
     */
    override fun close() {
        val context = consumptionBinding.root.context
        if (context is Activity) {
            context.finish()
        }
    }

    /**
     * The chart draws from this configuration. onConsumptionChartTouchListener later reads the
     * same configuration's lists by bar index.
     */
    override fun updateConsumptionChartView(dataConfiguration: ConsumptionChartView.DataConfiguration) {
        consumptionBinding.consumptionChartView.attachDataConfiguration(dataConfiguration)
    }

    /**
     * Relies on the progress bar's own show and hide calls instead of setting its visibility
     * directly.
     */
    override fun updateProgressVisibility(visible: Boolean) {
        if (visible) {
            consumptionBinding.consumptionProgressBar.show()
        } else {
            consumptionBinding.consumptionProgressBar.hide()
        }
    }

    /**
     * A toast appears only when the error handler produces a message; a null message shows
     * nothing.
     */
    override fun showErrorMessage(throwable: Throwable) {
        val context = consumptionBinding.root.context
        apiErrorHandler.getMessage(throwable)
            ?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    }

    /**
     * Shows the options group that matches statsType and marks each option selected, fully opaque
     * or dimmed, depending on whether state enables it. It then resizes the bottom panel so that
     * it fills the space below whichever options group is visible.
     */
    override fun updateDataOptions(state: ConsumptionContract.State, statsType: ConsumptionContract.StatsType) {
        val defaultOptionsViewGroup = consumptionBinding.consumptionDefaultOptionsViewGroup
        defaultOptionsViewGroup.isVisible = (statsType == ConsumptionContract.StatsType.DEFAULT)

        val netoOptionsViewGroup = consumptionBinding.consumptionNetoOptionsViewGroup
        netoOptionsViewGroup.isVisible = (statsType == ConsumptionContract.StatsType.NETO)

        updateDataOption(
            view = consumptionBinding.consumptionNetoComparisonViewGroup,
            state = state,
            dataOption = DataOption.COMPARISON_CONSUMPTION
        )
        updateDataOption(
            view = consumptionBinding.consumptionNetoConsumedEnergyViewGroup,
            state = state,
            dataOption = DataOption.DEFAULT_CONSUMPTION
        )
        updateDataOption(
            view = consumptionBinding.consumptionNetoMarketPricesViewGroup,
            state = state,
            dataOption = DataOption.MARKET_PRICES
        )
        updateDataOption(
            view = consumptionBinding.consumptionNetoTransferredEnergyViewGroup,
            state = state,
            dataOption = DataOption.TRANSFERRED_CONSUMPTION
        )
        updateDataOption(
            view = consumptionBinding.consumptionNetoAverageConsumptionViewGroup,
            state = state,
            dataOption = DataOption.AVERAGE_CONSUMPTION
        )

        // The default group has no transferred-energy option, so it gets four updates while the
        // neto group gets five.
        updateDataOption(
            view = consumptionBinding.consumptionDefaultComparisonViewGroup,
            state = state,
            dataOption = DataOption.COMPARISON_CONSUMPTION
        )
        updateDataOption(
            view = consumptionBinding.consumptionDefaultConsumedViewGroup,
            state = state,
            dataOption = DataOption.DEFAULT_CONSUMPTION
        )
        updateDataOption(
            view = consumptionBinding.consumptionDefaultMarketPricesViewGroup,
            state = state,
            dataOption = DataOption.MARKET_PRICES
        )
        updateDataOption(
            view = consumptionBinding.consumptionDefaultAverageConsumptionViewGroup,
            state = state,
            dataOption = DataOption.AVERAGE_CONSUMPTION
        )

        // Reads back the visibility set above. When statsType matched neither group, nothing is
        // visible and the bottom panel is left untouched.
        val viewVisible = when {
            defaultOptionsViewGroup.isVisible -> defaultOptionsViewGroup
            netoOptionsViewGroup.isVisible -> netoOptionsViewGroup
            else -> null
        }
        if (viewVisible != null) {
            // Resizes only while the panel rests down and idle, meaning not up, not being dragged
            // and not animating. A drag or an animation in progress is therefore never disturbed
            // by a size change.
            val updateBottomPanel: () -> Unit = {
                if (!bottomPanelTouchListener.isUp() &&
                    !bottomPanelTouchListener.isBeingTouched() &&
                    !bottomPanelTouchListener.isAnimating()
                ) {
                    val rootViewGroup = consumptionBinding.rootViewGroup
                    val relativeRect = Rect()
                    // getDrawingRect gives the group's rectangle in its own coordinates.
                    // offsetDescendantRectToMyCoords then shifts it into the root's coordinates,
                    // so relativeRect.bottom is the group's lower edge measured from the top of
                    // the root.
                    viewVisible.getDrawingRect(relativeRect)
                    rootViewGroup.offsetDescendantRectToMyCoords(viewVisible, relativeRect)
                    val panelParentRect = Rect()
                    rootViewGroup.getDrawingRect(panelParentRect)

                    // panel takes the space below the visible options
                    val panelVisible = consumptionBinding.bottomPanelViewGroup
                    panelVisible.isVisible = true

                    // The panel takes whatever height is left under the options. A 2000px root
                    // with the options ending at 1400px, for example, gives a 600px panel.
                    val newPanelHeight = (panelParentRect.height() - relativeRect.bottom)
                    // A layout pass is requested only when the height actually changes, so
                    // repeated updates with the same geometry cost nothing.
                    if (panelVisible.layoutParams.height != newPanelHeight) {
                        panelVisible.layoutParams.height = newPanelHeight
                        panelVisible.requestLayout()
                    }

                    // recalculatePositions needs the panel's final size, so it runs at once only
                    // when the panel is laid out and has no layout pending. Otherwise it waits for
                    // the panel's next layout change.
                    if (panelVisible.isLaidOut && !panelVisible.isLayoutRequested) {
                        bottomPanelTouchListener.recalculatePositions()
                    } else {
                        // wait for next layout change
                        panelVisible.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself so it fires once per update. Without
                                // the removal, every update would leave one more listener attached
                                // that recalculates on every later layout.
                                v.removeOnLayoutChangeListener(this)

                                bottomPanelTouchListener.recalculatePositions()
                            }
                        })
                    }
                }
            }

            // The group's position only means something after it has been laid out, for example
            // right after it changed from gone to visible. In that case the resize waits for the
            // group's next layout.
            if (viewVisible.isLaidOut && !viewVisible.isLayoutRequested) {
                // no need to wait
                // eg. is already visible
                updateBottomPanel.invoke()
            } else {
                // wait for next layout change
                viewVisible.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // This is a one-shot listener like the panel's, so each call to
                        // updateDataOptions triggers at most one deferred resize.
                        v.removeOnLayoutChangeListener(this)

                        updateBottomPanel.invoke()
                    }
                })
            }
        }
    }

    /**
     * Fills the neto or the default stats area, whichever statsType selects, and hides the other
     * one. The date header is written to both areas so either one is ready to show.
     */
    override fun updateConsumptionStats(
        granularity: ConsumptionContract.Granularity,
        fromTo: Pair<Long, Long?>,
        consumptionData: ConsumptionData?,
        monthConsumptionData: ConsumptionData?,
        exchangeItems: List<ExchangeItem>,
        statsType: ConsumptionContract.StatsType
    ) {
        val context = consumptionBinding.root.context
        val config = DefaultConsumptionChartAppearanceConfiguration(context)

        consumptionBinding.consumptionNetoStatsViewGroup.isVisible =
            (statsType == ConsumptionContract.StatsType.NETO)
        consumptionBinding.consumptionDefaultStatsViewGroup.isVisible =
            (statsType == ConsumptionContract.StatsType.DEFAULT)

        // shared elements
        val dateTime =
            createStatsDatetime(
                granularity = granularity,
                fromTo = fromTo
            )
        consumptionBinding.consumptionNetoDateTextView.text = dateTime
        consumptionBinding.consumptionDefaultStatsDateTextView.text = dateTime


        // stats neto
        if (statsType == ConsumptionContract.StatsType.NETO) {
            // Sums the values of all consumptions. A null data object or a null list leaves
            // consumed null, while an empty list sums to zero.
            val consumed = consumptionData?.consumptions?.sumOf { it.value }
            consumptionBinding.consumptionNetoConsumedStatsView.updateAppearance(
                statsTitle = R.string.client_consumption_stats_consumption,
                statsValue = consumed,
                indicatorColor = config.consumedEnergyColor
            )

            // Transferred energy is the sum of negativeConsumptions, computed the same way as the
            // consumed total and with the same null and empty cases.
            val transferred = consumptionData?.negativeConsumptions?.sumOf { it.value }
            consumptionBinding.consumptionNetoTransferredStatsView.updateAppearance(
                statsTitle = R.string.client_consumption_stats_transferred,
                statsValue = transferred,
                indicatorColor = config.transferredEnergyColor
            )

            // The average is taken as delivered and is not computed from the list.
            val average = consumptionData?.averageConsumption
            consumptionBinding.consumptionNetoAverageStatsView.updateAppearance(
                statsTitle = R.string.client_consumption_stats_type_average,
                statsValue = average,
                indicatorColor = config.averageConsumedEnergyColor
            )
        }

        // The default mode has one consumption total plus a list of extra stats rows whose content
        // depends on granularity.
        if (statsType == ConsumptionContract.StatsType.DEFAULT) {
            val consumed = consumptionData?.consumptions?.sumOf { it.value }
            consumptionBinding.consumptionDefaultConsumptionStatsView.updateAppearance(
                statsTitle = R.string.client_consumption_stats_consumption,
                statsValue = consumed,
                indicatorColor = config.consumedEnergyColor
            )

            // stats data (recycler view)
            val popupsEnabled = features.consumptionFeatures.contains(ConsumptionFeature.INFO_POPUPS)
            val statsMeasureUnit = context.getString(R.string.abbr_kwh)
            val statsList = ArrayList<StatsItem>()
            // Hourly shows the hourly average and, when month data exists, that month's total.
            // Daily shows the daily average and the month estimate. Monthly shows only the monthly
            // average. The average row links to the AVERAGE_CONSUMPTION popup only when the
            // INFO_POPUPS feature is on.
            when (granularity) {
                ConsumptionContract.Granularity.HOURLY -> {
                    statsList.add(
                        StatsItem(
                            title = context.getString(R.string.client_consumption_consumption_average_an_hour),
                            value = consumptionData?.averageConsumption,
                            measureUnit = statsMeasureUnit,
                            showInfoIcon = false,
                            popup = if (popupsEnabled) ConsumptionPopup.AVERAGE_CONSUMPTION else null
                        )
                    )

                    // The month total row is added only when the sum is non-null, so a missing
                    // month data object or list drops the row completely. The month is taken from
                    // fromTo.first, the start of the displayed range.
                    val prevMonthConsumption = monthConsumptionData?.consumptions?.sumOf { it.value }
                    if (prevMonthConsumption != null) {
                        // Calendar.MONTH is zero-based, so January reads index 0 of
                        // months_genitive and the array must hold at least twelve names.
                        val month = context.resources.getStringArray(R.array.months_genitive)[
                            Calendar.getInstance().let {
                                it.timeInMillis = fromTo.first
                                it.get(Calendar.MONTH)
                            }
                        ]
                        // The month name's first letter is title-cased in the default locale and
                        // then joined with a space to the consumption label.
                        statsList.add(
                            StatsItem(
                                title = String.format(
                                    "%s %s",
                                    month.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
                                    context.getString(R.string.consumption_consumption)
                                ),
                                value = prevMonthConsumption,
                                measureUnit = statsMeasureUnit,
                                showInfoIcon = false,
                                popup = null
                            )
                        )
                    }
                }

                ConsumptionContract.Granularity.DAILY -> {
                    statsList.add(
                        StatsItem(
                            title = context.getString(R.string.client_consumption_consumption_average_a_day),
                            value = consumptionData?.averageConsumption,
                            measureUnit = statsMeasureUnit,
                            showInfoIcon = false,
                            popup = if (popupsEnabled) ConsumptionPopup.AVERAGE_CONSUMPTION else null
                        )
                    )

                    // Whether the estimate row carries a value depends on today's day of the month
                    // from the device clock, not on the displayed range.
                    statsList += getMonthPredictionStatsItem(consumptionData)
                }

                ConsumptionContract.Granularity.MONTHLY -> {
                    statsList.add(
                        StatsItem(
                            title = context.getString(R.string.client_consumption_average_a_month),
                            value = consumptionData?.averageConsumption,
                            measureUnit = statsMeasureUnit,
                            showInfoIcon = false,
                            popup = if (popupsEnabled) ConsumptionPopup.AVERAGE_CONSUMPTION else null
                        )
                    )
                }
            }

            // Every call builds a new adapter from the fresh list and replaces the previous one.
            with(consumptionBinding.consumptionDefaultStatsRecyclerView) {
                val consumptionStatsRecyclerViewAdapter = ConsumptionStatsRecyclerViewAdapter(
                    items = statsList,
                    device = device
                )
                adapter = consumptionStatsRecyclerViewAdapter

                // add the divider only once
                if (itemDecorationCount == 0) {
                    // The cast requires a LinearLayoutManager, whose orientation sets the
                    // direction of the divider.
                    addItemDecoration(
                        DividerItemDecoration(
                            this@with.context,
                            (layoutManager as LinearLayoutManager).orientation
                        ).apply {
                            val drawable =
                                AppCompatResources.getDrawable(this@with.context, R.drawable.client_shape_consumption_item_decoration)
                            // The divider drawable must resolve, because a null result throws at
                            // this point.
                            this.setDrawable(drawable!!)
                        }
                    )
                }
            }
        }
    }

    /**
     * Every call builds a new adapter together with fresh formatters. The formatters are passed
     * on, so the adapter renders its rows with exactly these patterns.
     */
    override fun updateConsumptionList(
        granularity: ConsumptionContract.Granularity,
        fromToDefault: Pair<Long, Long?>,
        consumptionListItems: List<ConsumptionListItem>
    ) {

        // Always prints two fraction digits with a dot as separator, whatever the locale, and no
        // grouping: 3.5 becomes "3.50" and 1234.5 becomes "1234.50".
        val decimalFormat = DecimalFormat("#.##")
        decimalFormat.setMaximumFractionDigits(2)
        decimalFormat.setMinimumFractionDigits(2)
        // The symbols come from the default locale, and only the decimal separator is overridden.
        val newSymbols = DecimalFormatSymbols.getInstance()
        newSymbols.setDecimalSeparator('.')
        decimalFormat.setDecimalFormatSymbols(newSymbols)

        // HHmm gives four digits with no separator, so 14:05 becomes "1405".
        val simpleDateFormatHoursMinutes = SimpleDateFormat("HHmm", Locale.getDefault())
        // The quoted Z is matched as literal text, so SimpleDateFormat applies its own default
        // time zone to the timestamps it parses.
        val simpleDateFormatApiTimestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())

        // Unlike the click handlers, the node listener is resolved now, when the adapter is built,
        // and not later at tap time.
        val consumptionRecyclerViewAdapter = ConsumptionRecyclerViewAdapter(
            items = consumptionListItems,
            granularity = granularity,
            apiDateFormat = simpleDateFormatApiTimestamp,
            timeFormat = simpleDateFormatHoursMinutes,
            decimalFormat = decimalFormat,
            consumptionNodeClickListener = lazyConsumptionNodeClickListener.get(),
            localization = localization
        )

        with(consumptionBinding.consumptionRecyclerView) {
            // Assigning a new adapter rebinds the whole list.
            adapter = consumptionRecyclerViewAdapter

            // add the divider only once
            if (itemDecorationCount == 0) {
                // Uses the same divider setup as the stats list, with the same LinearLayoutManager
                // and non-null drawable requirements.
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        (layoutManager as LinearLayoutManager).orientation
                    ).apply {
                        val drawable =
                            AppCompatResources.getDrawable(context, R.drawable.client_shape_consumption_item_decoration)
                        this.setDrawable(drawable!!)
                    }
                )
            }
        }
    }

    /**
     * The default list title always gets the range text. In neto mode with hourly granularity the
     * two tab buttons get fixed consumed and transferred labels. Otherwise the consumed button
     * shows the range text and the transferred button a fixed title.
     */
    override fun updateConsumptionListDate(
        granularity: ConsumptionContract.Granularity,
        fromToDefault: Pair<Long, Long?>,
        statsType: ConsumptionContract.StatsType,
        containsConsumptions: Boolean
    ) {
        updateConsumptionListDate(
            textView = consumptionBinding.consumptionDefaultListDateTextView,
            granularity = granularity,
            fromToDefault = fromToDefault
        )

        if (statsType == ConsumptionContract.StatsType.NETO &&
            granularity == ConsumptionContract.Granularity.HOURLY
        ) {
            consumptionBinding.consumptionNetoConsumedEnergyButton.setText(R.string.consumption_list_button_consumed)
            consumptionBinding.consumptionNetoTransferredEnergyButton.setText(R.string.consumption_list_button_transferred)
        } else {
            updateConsumptionListDate(
                textView = consumptionBinding.consumptionNetoConsumedEnergyButton,
                granularity = granularity,
                fromToDefault = fromToDefault
            )
            consumptionBinding.consumptionNetoTransferredEnergyButton.setText(R.string.consumption_list_title_transferred_energy)
        }

        // The default date title shows only in DEFAULT mode and only when there are consumptions
        // to list. The neto tabs show only in NETO mode.
        consumptionBinding.consumptionDefaultListDateTextView.isVisible =
            (statsType == ConsumptionContract.StatsType.DEFAULT) && containsConsumptions
        consumptionBinding.consumptionNetoListTabsViewGroup.isVisible =
            (statsType == ConsumptionContract.StatsType.NETO)
    }

    /**
     * Exactly one tab is selected, the one matching netoTab.
     */
    override fun updateSelectedNetoTab(netoTab: ConsumptionContract.NetoTab) {
        consumptionBinding.consumptionNetoConsumedEnergyButton.isSelected =
            (netoTab == ConsumptionContract.NetoTab.CONSUMED)
        consumptionBinding.consumptionNetoTransferredEnergyButton.isSelected =
            (netoTab == ConsumptionContract.NetoTab.TRANSFERRED)
    }

    /**
     * Opens the node's page in BrowserActivity. The title and URL are chosen for the selected
     * language and the account's customer type, and the item's additional query parameters are
     * then appended. A missing language, name, URL map or translation throws through the !!
     * operators before any navigation happens.
     */
    override fun showConsumptionNode(
        consumptionNode: ConsumptionNode,
        authorization: Authorization,
        chosenItem: Item
    ) {
        val titleLanguage = localization.selectedLanguage!!
        val title = consumptionNode.name?.get(titleLanguage)!!

        val url = when (authorization.customerType) {
            CustomerType.PRIVATE -> {
                consumptionNode.privateUrl?.get(titleLanguage)!!
            }
            CustomerType.BUSINESS -> {
                consumptionNode.businessUrl?.get(titleLanguage)!!
            }
        }
        // toHttpUrl throws IllegalArgumentException when the string is not a valid http or https
        // URL. Each parameter is added encoded, after any parameters the URL already carries.
        val httpUrl = url
            .toHttpUrl()
            .newBuilder()
            .apply {
                for (param in chosenItem.additionalUrlQueryParams) {
                    addQueryParameter(param.key, param.value)
                }
            }
            .build()
            .toString()

        // The browser is started from the binding's context with the localized title, the finished
        // URL, the authorization and the feature set.
        val context = consumptionBinding.root.context
        context.startActivity(
            BrowserActivity.newIntent(
                context,
                title,
                httpUrl,
                false,
                authorization,
                null,
                false,
                features
            )
        )
    }

    /**
     * Market prices are shown or hidden in both groups together, so switching the mode keeps the
     * choice.
     */
    override fun updateMarketPriceDataOptionVisibility(visible: Boolean) {
        consumptionBinding.consumptionNetoMarketPricesViewGroup.isVisible = visible
        consumptionBinding.consumptionDefaultMarketPricesViewGroup.isVisible = visible
    }


    /**
     * Builds up to three lines, the address, an identifier and optionally a type, and then colors
     * them. The identifier and type get the subtitle color and 0.9 relative size. Each span is
     * placed on the first occurrence of its text found with indexOf, and text that is absent gives
     * -1 and gets no span.
     */
    private fun createAddress(
        contract: Contract?,
        item: Item,
        addArtificialBottomPadding: Boolean,
        appendType: Boolean,
        @ColorRes
        subtitleColorResId: Int
    ): CharSequence {

        val context = consumptionBinding.root.context

        // get meta-data
        val address = item.address
        // A smart-counter item shows its eic. Any other item, including one whose flag is null,
        // shows its id. With a contract the contract id is prefixed, so contract 12 and item id
        // 345 give "12/345".
        val id = when (item.hasSmartCounter) {
            true -> item.eic
            else -> item.id
        }
            .let { id ->
                if (contract != null) {
                    "${contract.id}/$id"
                } else {
                    id
                }
            }

        val options = features.consumptionFeatures
        // A type is chosen only when features.hasIdentifiableObjects() holds, and then in priority
        // order: a neto contract with the NETO feature, a solar-park contract with
        // SOLAR_AGREEMENTS, a smart meter, a manual meter, otherwise none. A neto contract that
        // also has a solar park is therefore labelled neto when NETO is enabled.
        val type = when {
            features.hasIdentifiableObjects() -> when {
                contract?.neto == true && options.contains(ConsumptionFeature.NETO) -> {
                    context.getString(R.string.client_widget_consumption_neto_object)
                }
                contract?.hasSolarPark == true && options.contains(ConsumptionFeature.SOLAR_AGREEMENTS) -> {
                    context.getString(R.string.client_widget_consumption_solar_contract)
                }
                item.hasSmartCounter == true -> {
                    context.getString(R.string.client_widget_consumption_smart_meter)
                }
                item.hasManualCounter == true -> {
                    context.getString(R.string.client_widget_consumption_manual_meter)
                }
                else -> {
                    null
                }
            }
            else -> {
                null
            }
        }

        return with(SpannableStringBuilder()) {
            // A newline follows the address and the identifier. The type, when appended, therefore
            // sits on the last line with nothing after it.
            if (address != null) {
                this.append(address)
                this.append("\n")
            }
            if (id != null) {
                this.append(id)
                this.append("\n")
            }
            if (appendType && type != null) {
                this.append(type)
            }

            if (address != null) {
                // The address keeps the normal text color, so it stands out from the smaller,
                // tinted subtitle lines.
                this.indexOf(address).let { start ->
                    if (start != -1) {
                        this.setSpan(
                            ForegroundColorSpan(context.getColor(R.color.client_normal_text)),
                            start,
                            start + address.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            if (id != null) {
                // The identifier's color comes from the caller, since the chosen-item label and
                // the address dialog use different grays.
                this.indexOf(id).let { start ->
                    if (start != -1) {
                        this.setSpan(
                            ForegroundColorSpan(context.getColor(subtitleColorResId)),
                            start,
                            start + id.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        this.setSpan(
                            RelativeSizeSpan(0.9f),
                            start,
                            start + id.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // The type span runs whenever a type exists, even if appendType left it out. In that
            // case indexOf usually finds nothing and no span is set.
            if (type != null) {
                this.indexOf(type).let { start ->
                    if (start != -1) {
                        this.setSpan(
                            ForegroundColorSpan(context.getColor(subtitleColorResId)),
                            start,
                            start + type.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        this.setSpan(
                            RelativeSizeSpan(0.9f),
                            start,
                            start + type.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            // The padding newline is appended after the spans are set, so it carries no styling
            // and only adds an empty line below the entry.
            if (addArtificialBottomPadding) {
                this.append("\n")
            }

            this
        }
    }

    /**
     * For hourly granularity the title holds the day of fromToDefault.first, with the year first
     * (yyyy.MM.dd) for LT and the day first (dd.MM.yyyy) otherwise. Daily uses a fixed title.
     * Monthly inserts the year of the range start.
     */
    private fun updateConsumptionListDate(
        textView: TextView,
        granularity: ConsumptionContract.Granularity,
        fromToDefault: Pair<Long, Long?>
    ) {
        when (granularity) {
            ConsumptionContract.Granularity.HOURLY -> {
                val fromCalendar = Calendar.getInstance().let {
                    it.timeInMillis = fromToDefault.first
                    it
                }

                val dateFormat =
                    if (features.country == Country.LT) {
                        SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                    } else {
                        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    }

                textView.text = textView.context.getString(
                    R.string.consumption_list_title_hours,
                    dateFormat.format(fromCalendar.time)
                )
            }
            ConsumptionContract.Granularity.DAILY -> {
                textView.setText(R.string.consumption_list_title_days)
            }
            ConsumptionContract.Granularity.MONTHLY -> {
                val fromCalendar = Calendar.getInstance().let {
                    it.timeInMillis = fromToDefault.first
                    it
                }

                textView.text = textView.context.getString(
                    R.string.consumption_list_title_year,
                    fromCalendar.get(Calendar.YEAR)
                )
            }
        }
    }

    /**
     * An option counts as selected exactly when state enables it. Selected options are fully
     * opaque, the rest are dimmed to 30 percent alpha.
     */
    private fun updateDataOption(
        view: View,
        state: ConsumptionContract.State,
        dataOption: ConsumptionChartView.DataOption
    ) {
        view.isSelected = state.isDataOptionEnabled(dataOption)
        view.alpha = if (view.isSelected) 1f else 0.3f
    }

    /**
     * Lists past periods counted back from the device clock: 30 days starting with yesterday for
     * hourly, 24 months starting with the current month for daily, and 4 years starting with the
     * current year for monthly. timesMs and formatted grow together, so the index the dialog
     * reports picks the matching timestamp, which keeps the current time of day.
     */
    private fun showDatetimeOptionsDialog(
        granularity: ConsumptionContract.Granularity,
        datetimeOptionType: ConsumptionContract.DatetimeOptionType
    ) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = device.currentTimeMillis()
        }

        val timesMs = ArrayList<Long>()
        val formatted = ArrayList<CharSequence>()

        when (granularity) {
            ConsumptionContract.Granularity.HOURLY -> {
                // Hourly starts one day back, so today is never offered. The loop then steps back
                // one day per entry, covering yesterday down to thirty days ago.
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                while (timesMs.size < 30) {
                    val timeMs = calendar.timeInMillis
                    timesMs += timeMs
                    formatted.add(
                        createFormattedDatetimeOption(
                            ConsumptionDatetimeOption(
                                granularity = granularity,
                                timeMs = timeMs
                            )
                        )
                    )
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                }
            }
            ConsumptionContract.Granularity.DAILY -> {
                while (timesMs.size < 24) {
                    val timeMs = calendar.timeInMillis
                    timesMs += timeMs
                    formatted.add(
                        createFormattedDatetimeOption(
                            ConsumptionDatetimeOption(
                                granularity = granularity,
                                timeMs = timeMs
                            )
                        )
                    )
                    // Calendar.add clamps the day to the target month's length. Stepping back from
                    // the 31st into a 30-day month gives the 30th, and because the same calendar
                    // keeps moving, later entries keep that smaller day.
                    calendar.add(Calendar.MONTH, -1)
                }
            }
            ConsumptionContract.Granularity.MONTHLY -> {
                while (timesMs.size < 4) {
                    val timeMs = calendar.timeInMillis
                    timesMs += timeMs
                    formatted.add(
                        createFormattedDatetimeOption(
                            ConsumptionDatetimeOption(
                                granularity = granularity,
                                timeMs = timeMs
                            )
                        )
                    )
                    // Stepping back one year from the 29th of February lands on the 28th, and
                    // later entries keep the 28th.
                    calendar.add(Calendar.YEAR, -1)
                }
            }
        }

        AlertDialog.Builder(consumptionBinding.root.context)
            .setItems(formatted.toTypedArray()) { _, which ->
                lazyDatetimeOptionClickListener.get().onDatetimeOptionChosenClick(
                    granularity = granularity,
                    timeMs = timesMs[which],
                    datetimeOptionType = datetimeOptionType
                )
            }
            .create()
            .show()
    }


    /**
     * Each tap is forwarded to its contract listener, resolved with get() at tap time. The neto
     * and default groups send identical actions, so the presenter cannot tell which group was
     * tapped.
     */
    private fun setupClickListeners() {
        consumptionBinding.consumptionBackImageButton.setOnSingleClickListener {
            close()
        }
        consumptionBinding.consumptionAddressTextView.setOnSingleClickListener {
            lazyAddressClickListener.get().onAddressClick()
        }

        consumptionBinding.consumptionHourlyButton.setOnSingleClickListener {
            lazyGranularityClickListener.get().onGranularityClick(ConsumptionContract.Granularity.HOURLY)
        }
        consumptionBinding.consumptionDailyButton.setOnSingleClickListener {
            lazyGranularityClickListener.get().onGranularityClick(ConsumptionContract.Granularity.DAILY)
        }
        consumptionBinding.consumptionMonthlyButton.setOnSingleClickListener {
            lazyGranularityClickListener.get().onGranularityClick(ConsumptionContract.Granularity.MONTHLY)
        }

        consumptionBinding.consumptionNetoComparisonConsumedDatetimeTextView.setOnSingleClickListener {
            lazyDatetimeOptionClickListener.get().onDatetimeOptionClick(
                datetimeOptionType = ConsumptionContract.DatetimeOptionType.COMPARISON
            )
        }
        consumptionBinding.consumptionNetoConsumedDatetimeTextView.setOnSingleClickListener {
            lazyDatetimeOptionClickListener.get().onDatetimeOptionClick(
                datetimeOptionType = ConsumptionContract.DatetimeOptionType.DEFAULT
            )
        }
        // For the comparison option in both modes and for the default consumed option, only the
        // icon image is wired. The remaining options wire their whole row group.
        consumptionBinding.consumptionNetoComparisonImageView.setOnSingleClickListener {
            lazyDataOptionClickListener.get().onDataOptionClick(
                dataOption = DataOption.COMPARISON_CONSUMPTION
            )
        }
        consumptionBinding.consumptionNetoConsumedEnergyViewGroup.setOnSingleClickListener {
            lazyDataOptionClickListener.get().onDataOptionClick(
                dataOption = DataOption.DEFAULT_CONSUMPTION
            )
        }
        consumptionBinding.consumptionNetoMarketPricesViewGroup.setOnSingleClickListener {
            lazyDataOptionClickListener.get().onDataOptionClick(
                dataOption = DataOption.MARKET_PRICES
            )
        }
        consumptionBinding.consumptionNetoTransferredEnergyViewGroup.setOnSingleClickListener {
            lazyDataOptionClickListener.get().onDataOptionClick(
                dataOption = DataOption.TRANSFERRED_CONSUMPTION
            )
        }
        consumptionBinding.consumptionNetoAverageConsumptionViewGroup.setOnSingleClickListener {
            lazyDataOptionClickListener.get().onDataOptionClick(
                dataOption = DataOption.AVERAGE_CONSUMPTION
            )
        }

        consumptionBinding.consumptionDefaultComparisonConsumedDatetimeTextView.setOnSingleClickListener {
            lazyDatetimeOptionClickListener.get().onDatetimeOptionClick(
                datetimeOptionType = ConsumptionContract.DatetimeOptionType.COMPARISON
            )
        }
        consumptionBinding.consumptionDefaultConsumedDatetimeTextView.setOnSingleClickListener {
            lazyDatetimeOptionClickListener.get().onDatetimeOptionClick(
                datetimeOptionType = ConsumptionContract.DatetimeOptionType.DEFAULT
            )
        }
        consumptionBinding.consumptionDefaultComparisonImageView.setOnSingleClickListener {
            lazyDataOptionClickListener.get().onDataOptionClick(
                dataOption = DataOption.COMPARISON_CONSUMPTION
            )
        }
        consumptionBinding.consumptionDefaultConsumedImageView.setOnSingleClickListener {
            lazyDataOptionClickListener.get().onDataOptionClick(
                dataOption = DataOption.DEFAULT_CONSUMPTION
            )
        }
        consumptionBinding.consumptionDefaultMarketPricesViewGroup.setOnSingleClickListener {
            lazyDataOptionClickListener.get().onDataOptionClick(
                dataOption = DataOption.MARKET_PRICES
            )
        }
        consumptionBinding.consumptionDefaultAverageConsumptionViewGroup.setOnSingleClickListener {
            lazyDataOptionClickListener.get().onDataOptionClick(
                dataOption = DataOption.AVERAGE_CONSUMPTION
            )
        }

        // The tab buttons only report the tab. Their selected state changes only when the
        // presenter calls updateSelectedNetoTab.
        consumptionBinding.consumptionNetoConsumedEnergyButton.setOnSingleClickListener {
            lazyNetoTabClickListener.get().onNetoTabClick(
                netoTab = ConsumptionContract.NetoTab.CONSUMED
            )
        }
        consumptionBinding.consumptionNetoTransferredEnergyButton.setOnSingleClickListener {
            lazyNetoTabClickListener.get().onNetoTabClick(
                netoTab = ConsumptionContract.NetoTab.TRANSFERRED
            )
        }
    }

    private fun updateDatetimeOption(textView: TextView, datetimeOption: ConsumptionDatetimeOption) {
        textView.text = createFormattedDatetimeOption(datetimeOption)
    }

    /**
     * Hourly gives the day, a dot, the lowercased month name and the year cut to two digits: day 5
     * in a year such as 2031 gives "5. <month> '31". Daily gives the capitalised month name, a
     * comma and the full year. Monthly inserts the year into a string resource. Month names are
     * read from the zero-based months array.
     */
    private fun createFormattedDatetimeOption(datetimeOption: ConsumptionDatetimeOption): String {
        val context = consumptionBinding.root.context
        val months = consumptionBinding.root.context.resources.getStringArray(R.array.months)
        val calendar = Calendar.getInstance().apply {
            timeInMillis = datetimeOption.timeMs
        }

        return when (datetimeOption.granularity) {
            ConsumptionContract.Granularity.HOURLY -> {
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val month = calendar.get(Calendar.MONTH)
                val year = calendar.get(Calendar.YEAR)

                String.format("%d. %s '%s", day, months[month].lowercase(), year.toString().drop(2))
            }
            ConsumptionContract.Granularity.DAILY -> {
                val month = calendar.get(Calendar.MONTH)
                val year = calendar.get(Calendar.YEAR)

                String.format("%s, %d", months[month].replaceFirstChar { it.titlecase() }, year)
            }
            ConsumptionContract.Granularity.MONTHLY -> {
                context.getString(R.string.consumption_datetime_option_year, calendar.get(Calendar.YEAR))
            }
        }
    }

    /**
     * Builds the stats header from the range start, with the format depending on granularity and
     * on the selected language, which must be set or !! throws. Hourly uses a resource for LV,
     * dd.MM.yyyy for EN and yyyy.MM.dd for all other languages.
     */
    private fun createStatsDatetime(
        granularity: ConsumptionContract.Granularity,
        fromTo: Pair<Long, Long?>
    ): String {
        val context = consumptionBinding.root.context
        val months = context.resources.getStringArray(R.array.months_locative)

        val fromCalendar = Calendar.getInstance().let {
            it.timeInMillis = fromTo.first
            it
        }
        return when (granularity) {
            ConsumptionContract.Granularity.HOURLY -> {
                val day = fromCalendar.get(Calendar.DAY_OF_MONTH)
                val month = fromCalendar.get(Calendar.MONTH)
                val year = fromCalendar.get(Calendar.YEAR)

                when (localization.selectedLanguage!!) {
                    Language.LV -> {
                        // yyyy. /day /month
                        context.getString(R.string.consumption_stats_hourly, year, day, months[month])
                    }
                    Language.EN -> {
                        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                        dateFormat.format(Date(fromCalendar.timeInMillis))
                    }
                    else -> {
                        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                        dateFormat.format(Date(fromCalendar.timeInMillis))
                    }
                }
            }

            ConsumptionContract.Granularity.DAILY -> {
                val month = fromCalendar.get(Calendar.MONTH)
                val year = fromCalendar.get(Calendar.YEAR)

                when (localization.selectedLanguage!!) {
                    // LV passes the year first and EN passes the month first to the same resource,
                    // so each language's version of that string must match its own argument order.
                    Language.LV -> context.getString(R.string.consumption_stats_daily, year, months[month])
                    // Any other language ignores the resource and prints the plain month name,
                    // title-cased, followed by the year.
                    Language.EN -> context.getString(R.string.consumption_stats_daily, months[month], year)
                    else -> String.format(
                        "%s %d",
                        context.resources.getStringArray(R.array.months)[month]
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
                        year
                    )
                }
            }

            // The monthly header shows only the year of the range start.
            ConsumptionContract.Granularity.MONTHLY -> {
                context.getString(R.string.consumption_stats_year, fromCalendar.get(Calendar.YEAR))
            }
        }
    }

    /**
     * Fills the floating data popup for the touched bar index. It sets the datetime labels and
     * values, chooses which rows show and then places the popup over the bottom edge of the chart.
     * The chart is told to highlight the touched bar until the close button or the next touch
     * changes it.
     */
    override fun onConsumptionChartTouchListener(
        consumptionChartView: ConsumptionChartView,
        dataConfiguration: ConsumptionChartView.DataConfiguration,
        position: Int
    ) {
        consumptionChartView.drawTouchedBar = true

        val viewGroupChartTouchedData = consumptionBinding.consumptionTouchedDataViewGroup

        // setup close button
        consumptionBinding.consumptionTouchedPriceCloseImageButton.setOnSingleClickListener {
            viewGroupChartTouchedData.isVisible = false
            consumptionChartView.drawTouchedBar = false
        }

        // show datetime
        val simpleDateFormatApiTimestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
        // Each lookup checks the index first, so a position past the end of a list yields null.
        // The formatter then returns null and the label is left without text instead of throwing.
        with(consumptionBinding.consumptionTouchedConsumedDatetimeTextView) {
            val textValue =
                createFormattedPopupDatetimeOption(
                    chartViewType = dataConfiguration.type,
                    consumption = dataConfiguration.consumptionConsumedEnergy.let { if (position < it.size) it[position] else null },
                    apiDataFormat = simpleDateFormatApiTimestamp
                )
            this.text = textValue
            this.setTextColor(consumptionChartView.appearanceConfiguration.consumedEnergyColor)
        }
        with(consumptionBinding.consumptionTouchedTransferredDatetimeTextView) {
            val textValue =
                createFormattedPopupDatetimeOption(
                    chartViewType = dataConfiguration.type,
                    consumption = dataConfiguration.consumptionConsumedEnergy.let { if (position < it.size) it[position] else null },
                    apiDataFormat = simpleDateFormatApiTimestamp
                )
            this.text = textValue
            this.setTextColor(consumptionChartView.appearanceConfiguration.consumedEnergyColor)
        }

        with(consumptionBinding.consumptionTouchedComparisonConsumedDatetimeTextView) {
            val textValue =
                createFormattedPopupDatetimeOption(
                    chartViewType = dataConfiguration.type,
                    consumption = dataConfiguration.consumptionComparisonConsumedEnergy.let { if (position < it.size) it[position] else null },
                    apiDataFormat = simpleDateFormatApiTimestamp
                )
            this.text = textValue
            this.setTextColor(consumptionChartView.appearanceConfiguration.comparisonColor)
        }
        with(consumptionBinding.consumptionTouchedComparisonTransferredDatetimeTextView) {
            val textValue =
                createFormattedPopupDatetimeOption(
                    chartViewType = dataConfiguration.type,
                    consumption = dataConfiguration.consumptionComparisonConsumedEnergy.let { if (position < it.size) it[position] else null },
                    apiDataFormat = simpleDateFormatApiTimestamp
                )
            this.text = textValue
            this.setTextColor(consumptionChartView.appearanceConfiguration.comparisonColor)
        }

        consumptionBinding.consumptionTouchedConsumedTitleTextView.setTextColor(consumptionChartView.appearanceConfiguration.consumedEnergyColor)
        consumptionBinding.consumptionTouchedComparisonConsumedTitleTextView.setTextColor(consumptionChartView.appearanceConfiguration.consumedEnergyColor)

        consumptionBinding.consumptionTouchedTransferredTitleTextView.setTextColor(consumptionChartView.appearanceConfiguration.transferredEnergyColor)
        consumptionBinding.consumptionTouchedComparisonTransferredTitleTextView.setTextColor(consumptionChartView.appearanceConfiguration.transferredEnergyColor)

        // Same two-decimal, dot-separated format as the consumption list, so the popup and the
        // list print values identically.
        val decimalFormat = DecimalFormat("#.##")
        decimalFormat.setMaximumFractionDigits(2)
        decimalFormat.setMinimumFractionDigits(2)
        val newSymbols = DecimalFormatSymbols.getInstance()
        newSymbols.setDecimalSeparator('.')
        decimalFormat.setDecimalFormatSymbols(newSymbols)

        // Missing values, from a null entry or from an index past the end of the list, show as a
        // dash.
        updateConsumptionInTouchedPopup(
            textView = consumptionBinding.consumptionTouchedConsumedEnergyTextView,
            decimalFormat = decimalFormat,
            value = dataConfiguration.consumedEnergy.let { if (position < it.size) it[position] else null }
        )
        updateConsumptionInTouchedPopup(
            textView = consumptionBinding.consumptionTouchedTransferredEnergyTextView,
            decimalFormat = decimalFormat,
            value = dataConfiguration.transferredEnergy.let { if (position < it.size) it[position] else null }
        )
        updateConsumptionInTouchedPopup(
            textView = consumptionBinding.consumptionTouchedComparisonConsumedEnergyTextView,
            decimalFormat = decimalFormat,
            value = dataConfiguration.comparisonConsumedEnergy.let { if (position < it.size) it[position] else null }
        )
        updateConsumptionInTouchedPopup(
            textView = consumptionBinding.consumptionTouchedComparisonTransferredEnergyTextView,
            decimalFormat = decimalFormat,
            value = dataConfiguration.comparisonTransferredEnergy.let { if (position < it.size) it[position] else null }
        )

        // The consumed row needs DEFAULT_CONSUMPTION, the transferred row needs
        // TRANSFERRED_CONSUMPTION and a visible neto group, and each comparison row needs its base
        // option plus COMPARISON_CONSUMPTION. With consumed and comparison enabled in neto mode,
        // for example, only the two consumed rows appear.
        dataConfiguration.dataOptions.let { dataOptions ->
            val consumedVisible = dataOptions.contains(DataOption.DEFAULT_CONSUMPTION)
            val transferredVisible =
                dataOptions.contains(DataOption.TRANSFERRED_CONSUMPTION)
            val comparisonVisible =
                dataOptions.contains(DataOption.COMPARISON_CONSUMPTION)

            // Reads the visibility left by updateDataOptions, so the outcome depends on that call
            // having run for the current mode.
            val netoVisible = consumptionBinding.consumptionNetoOptionsViewGroup.isVisible

            consumptionBinding.consumptionTouchedConsumedViewGroup.isVisible = consumedVisible
            consumptionBinding.consumptionTouchedTransferredViewGroup.isVisible =
                transferredVisible && netoVisible
            consumptionBinding.consumptionTouchedComparisonConsumedViewGroup.isVisible =
                consumedVisible && comparisonVisible
            consumptionBinding.consumptionTouchedComparisonTransferredViewGroup.isVisible =
                transferredVisible && comparisonVisible && netoVisible
        }

        // Of each pair of datetime labels one is shown and the other set to INVISIBLE, which hides
        // it but keeps its layout space. If neither branch matches, both labels keep whatever
        // state the previous touch left.
        if (consumptionBinding.consumptionTouchedConsumedViewGroup.isVisible) {
            consumptionBinding.consumptionTouchedConsumedDatetimeTextView.isVisible = true
            consumptionBinding.consumptionTouchedTransferredDatetimeTextView.visibility = View.INVISIBLE
        } else if (consumptionBinding.consumptionTouchedTransferredViewGroup.isVisible) {
            consumptionBinding.consumptionTouchedConsumedDatetimeTextView.visibility = View.INVISIBLE
            consumptionBinding.consumptionTouchedTransferredDatetimeTextView.isVisible = true
        }
        if (consumptionBinding.consumptionTouchedComparisonConsumedViewGroup.isVisible) {
            consumptionBinding.consumptionTouchedComparisonConsumedDatetimeTextView.isVisible = true
            consumptionBinding.consumptionTouchedComparisonTransferredDatetimeTextView.visibility = View.INVISIBLE
        } else if (consumptionBinding.consumptionTouchedTransferredViewGroup.isVisible) {
            consumptionBinding.consumptionTouchedComparisonConsumedDatetimeTextView.visibility = View.INVISIBLE
            consumptionBinding.consumptionTouchedComparisonTransferredDatetimeTextView.isVisible = true
        }


        // show
        consumptionBinding.consumptionTouchedDataViewGroup.isVisible = true

        // centers the popup horizontally over the chart, vertically at its bottom edge
        val positionTouchedData: () -> Unit = {
            val chartViewLocation = IntArray(2)
            consumptionChartView.getLocationOnScreen(chartViewLocation)
            val x = (consumptionChartView.width / 2) - (viewGroupChartTouchedData.width / 2)

            val windowInsetsCompat =
                WindowInsetsCompat.toWindowInsetsCompat(consumptionChartView.rootWindowInsets, consumptionChartView)
            val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            val y = chartViewLocation[1] - insets.top + consumptionChartView.height -
                (viewGroupChartTouchedData.height / 2)

            viewGroupChartTouchedData.x = x.toFloat()
            viewGroupChartTouchedData.y = y.toFloat()
        }

        // Positioning needs the popup's measured width and height, so it waits for layout when the
        // popup has only just been made visible. For example, with the chart's top at 300px on
        // screen, a 60px top system-bar inset, an 800px tall chart and a 200px tall popup, y is
        // 300 - 60 + 800 - 100 = 940.
        if (viewGroupChartTouchedData.isLaidOut && !viewGroupChartTouchedData.isLayoutRequested) {
            positionTouchedData.invoke()
        } else {
            viewGroupChartTouchedData.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // A one-shot listener, so moving the popup does not keep triggering on later
                    // layouts.
                    v.removeOnLayoutChangeListener(this)

                    positionTouchedData.invoke()
                }
            })
        }
    }

    /**
     * Any data change closes the popup, because its rows refer to bar positions of the old data.
     */
    override fun onConsumptionDataChanged(consumptionChartView: ConsumptionChartView) {
        consumptionBinding.consumptionTouchedDataViewGroup.isVisible = false
    }


    /**
     * Prints the value in the two-decimal format followed by the kWh abbreviation, then passes
     * that text, 0.4f and the unit to TextUtil.superscript to get the displayed text. A null value
     * shows a dash. The text is auto-sized between 40dp and 12dp.
     */
    private fun updateConsumptionInTouchedPopup(
        textView: TextView,
        decimalFormat: DecimalFormat,
        value: Double?
    ) {
        val description =
            if (value == null) {
                "-"
            } else {
                val valueString = decimalFormat.format(value)
                val measureUnit = textView.context.getString(R.string.abbr_kwh)
                String.format(
                    "%s %s",
                    valueString,
                    measureUnit
                ).let {
                    TextUtil.superscript(it, 0.4f, measureUnit)
                }
            }

        textView.let {
            val density = textView.context.resources.displayMetrics
            val maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, density).toInt()
            val minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, density).toInt()
            val granularity = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, density).toInt()

            updateTextViewWithAutoresizeText(it, description, maxTextSize, minTextSize, granularity)
        }
    }

    /**
     * Returns null for a missing consumption, so the label stays empty. The date string is parsed
     * with the supplied API pattern, and a date that does not match throws ParseException. Hourly
     * prints HH:mm, daily prints the day, the lowercased month and the year, and monthly prints
     * the capitalised month, a comma and the year.
     */
    private fun createFormattedPopupDatetimeOption(
        chartViewType: ConsumptionChartView.Type,
        consumption: Consumption?,
        apiDataFormat: SimpleDateFormat
    ): String? {
        consumption ?: return null

        val months = consumptionBinding.root.context.resources.getStringArray(R.array.months)
        val calendar = Calendar.getInstance().apply {
            this.time = apiDataFormat.parse(consumption.date)!!
        }

        return when (chartViewType) {
            ConsumptionChartView.Type.HOURLY -> {
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time)
            }

            ConsumptionChartView.Type.DAILY -> {
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val month = calendar.get(Calendar.MONTH)
                val year = calendar.get(Calendar.YEAR)

                String.format("%d. %s %d", day, months[month].lowercase(), year)
            }

            ConsumptionChartView.Type.MONTHLY -> {
                val month = calendar.get(Calendar.MONTH)
                val year = calendar.get(Calendar.YEAR)

                String.format(
                    "%s, %d",
                    months[month].replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
                    year
                )
            }
        }
    }

    /**
     * From the 11th of the month onward the row carries consumptionPrediction. Before that it has
     * no value and shows the info icon, so day 10 gives an empty row and day 11 a filled one. Only
     * LT inserts the current month's name into the title.
     */
    private fun getMonthPredictionStatsItem(consumptionData: ConsumptionData?): StatsItem {
        val context = consumptionBinding.root.context
        val statsMeasureUnit = context.getString(R.string.abbr_kwh)
        val currentTimestamp = Calendar.getInstance().apply {
            timeInMillis = device.currentTimeMillis()
        }
        val day = currentTimestamp.get(Calendar.DAY_OF_MONTH)
        val title = if (features.country == Country.LT) {
            context.resources.getStringArray(R.array.months)
                .let { months ->
                    months[currentTimestamp.get(Calendar.MONTH)]
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                }
                .let { monthName ->
                    context.getString(
                        R.string.client_consumption_consumption_month_estimate,
                        monthName
                    )
                }
        } else {
            context.getString(R.string.client_consumption_consumption_month_estimate)
        }

        return if (day >= 11) {
            StatsItem(
                title = title,
                value = consumptionData?.consumptionPrediction,
                measureUnit = statsMeasureUnit,
                showInfoIcon = false,
                popup = null
            )
        } else {
            StatsItem(
                title = title,
                value = null,
                measureUnit = statsMeasureUnit,
                showInfoIcon = true,
                popup = null
            )
        }
    }

    /**
     * Autosize is switched off first, because TextView ignores setTextSize while autosizing is
     * active. The size is then reset to the maximum and the text set, and uniform autosizing is
     * re-enabled on a later pass. The shrink therefore starts again from the maximum each time
     * instead of keeping the previous text's smaller size.
     */
    private fun updateTextViewWithAutoresizeText(
        textView: TextView,
        text: CharSequence,
        maxTextSize: Int,
        minTextSize: Int,
        granularity: Int
    ) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize.toFloat())
        textView.text = text
        textView.post {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                minTextSize,
                maxTextSize,
                granularity,
                TypedValue.COMPLEX_UNIT_PX
            )
        }
    }

    /**
     * Both info buttons get click handlers in every case but are visible only when the INFO_POPUPS
     * feature is enabled, so without it they cannot be tapped.
     */
    private fun setupInfoPopups() {
        val popupsEnabled = features.consumptionFeatures.contains(ConsumptionFeature.INFO_POPUPS)

        val priceInfoButton = consumptionBinding.consumptionDefaultMarketPricesInfoImageButton
        val averageInfoButton = consumptionBinding.consumptionDefaultAverageInfoImageButton

        priceInfoButton.isVisible = popupsEnabled
        averageInfoButton.isVisible = popupsEnabled

        priceInfoButton.setOnSingleClickListener {
            showInfoPopup(ConsumptionPopup.EXCHANGE_PRICE)
        }
        averageInfoButton.setOnSingleClickListener {
            showInfoPopup(ConsumptionPopup.AVERAGE_CONSUMPTION)
        }
    }

    /**
     * Does nothing unless the binding's context is a FragmentActivity. The popup's enum name, such
     * as EXCHANGE_PRICE, serves as the fragment tag.
     */
    private fun showInfoPopup(consumptionPopup: ConsumptionPopup) {
        val activity = consumptionBinding.root.context as? FragmentActivity ?: return
        val fragmentManager = activity.supportFragmentManager

        val dialog = ConsumptionPopupBottomSheetDialog.newInstance(consumptionPopup)
        dialog.show(fragmentManager, consumptionPopup.name)
    }
}
