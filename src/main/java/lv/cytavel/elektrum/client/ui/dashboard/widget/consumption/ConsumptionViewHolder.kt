/*
 * Binds a dashboard consumption widget to its view. It gathers the metered items of all the
 * widget's contracts, picks one, and shows that item's current consumption, its reading date and a
 * projection for the whole month. updateAppearance drives everything. It fills the text views
 * first, because it then decides whether the icon, the consumption group and the projection label
 * are visible by checking whether those texts are blank. With several items, the choice comes from
 * WidgetPreferences: first a saved item id, then a saved contract and option index, otherwise a
 * smart-counter item or the first one. The chosen item stays in selectedItem so that node
 * navigation can add its query parameters.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.consumption

import android.view.View
import androidx.core.view.isVisible
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lv.cytavel.elektrum.ConsumptionFeature
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.data.model.Item
import lv.cytavel.elektrum.client.data.model.SmartCounterConsumption
import lv.cytavel.elektrum.client.data.model.additionalUrlQueryParams
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemWidgetConsumptionBinding

class ConsumptionViewHolder(
    itemView: View,
    private val listActionClickListener: DashboardContract.OnListActionClickListener,
    customerType: CustomerType,
    private val widgetPreferences: WidgetPreferences,
    localization: Localization,
    nodeNavigator: NodeNavigator,
    imageLoader: ImageLoader,
    private val device: Device,
    private val features: Features,
) : WidgetBaseViewHolder<ConsumptionWidget>(
    itemView,
    listActionClickListener,
    customerType,
    widgetPreferences,
    localization,
    nodeNavigator,
    imageLoader,
) {

    /**
     * Set only when a non-empty item list is shown outside edit mode; the empty and edit branches
     * leave the earlier value in place.
     */
    private var selectedItem: Item? = null

    /**
     * Bound lazily on the first updateAppearance call, since itemView stays the same for this
     * holder's lifetime.
     */
    private lateinit var consumptionBinding: ClientItemWidgetConsumptionBinding

    override fun <W> updateAppearance(widget: W, state: DashboardAdapterState) {
        if (!this::consumptionBinding.isInitialized) {
            consumptionBinding = ClientItemWidgetConsumptionBinding.bind(itemView)
        }

        val widgetIconImageView = consumptionBinding.widgetIconImageView
        val widgetConsumptionViewGroup = consumptionBinding.widgetConsumptionViewGroup
        val widgetConsumptionSpace = consumptionBinding.widgetConsumptionSpace
        val widgetConsumptionWaveImageView = consumptionBinding.widgetConsumptionWaveImageView
        val widgetContractTextView = consumptionBinding.widgetContractTextView
        val widgetConsumptionProjectionTextView = consumptionBinding.widgetConsumptionProjectionTextView
        val widgetConsumptionNetoTextView = consumptionBinding.widgetConsumptionNetoTextView

        (widget as ConsumptionWidget).apply {
            widgetContractTextView.setOnSingleClickListener {
                // The widget is read from the view's tag when the click happens, not captured from
                // the widget bound at this moment.
                val tag: ConsumptionWidget = itemView.tag as ConsumptionWidget
                listActionClickListener.onChangeContractRequestListener(tag, tag.data.authorization)
            }
            val contracts = data.contracts
            // Items are taken from every contract that has any, merged into one list and sorted by
            // address, so the choice and its order do not depend on contract order.
            val consumptions = contracts
                .filter { !it.items.isNullOrEmpty() }
                .mapNotNull { it.items }.flatten()
                .sortedBy { it.address }
            // Edit mode shows only the icon and spacer, even when items exist, the same as an
            // empty list.
            if (consumptions.isNullOrEmpty() || state == DashboardAdapterState.EDIT) {
                widgetIconImageView.isVisible = true
                widgetConsumptionSpace.isVisible = true
                widgetConsumptionViewGroup.isVisible = false
                widgetConsumptionWaveImageView.isVisible = false
                widgetContractTextView.isVisible = false
                widgetConsumptionProjectionTextView.isVisible = false
                widgetConsumptionNetoTextView.isVisible = false
            } else {
                val single = consumptions.size == 1
                val currentItem = if (single) {
                    consumptions.first()
                } else {
                    // With more than one item, the saved selection is restored; see
                    // getLastSelectedItemConsumption.
                    getLastSelectedItemConsumption(this, consumptions)
                }
                selectedItem = currentItem
                // Must run before the blank-text checks below, because it writes the consumption
                // and projection texts they read.
                updateAppearance(currentItem)
                if (!single) {
                    widgetContractTextView.text = currentItem.address
                }
                // The NETO flag comes from the contract whose item list contains the chosen item;
                // no such contract or a null flag counts as false.
                val hasNetoContract = currentItem.let { item ->
                    contracts.find {
                        it.items?.contains(item) == true
                    }?.neto
                } ?: false
                widgetConsumptionWaveImageView.isVisible = single
                widgetContractTextView.isVisible = !single
                // The spacer shows only in the multi-item layout, and only when no NETO contract
                // is involved.
                widgetConsumptionSpace.isVisible = !single && !hasNetoContract
                // The NETO label also needs both feature switches, so a NETO contract can hide the
                // consumption group without showing the label.
                widgetConsumptionNetoTextView.isVisible = hasNetoContract
                        && features.hasIdentifiableObjects()
                        && features.consumptionFeatures.contains(ConsumptionFeature.NETO)
                if (!hasNetoContract) {
                    // A blank consumption text means the item had no current value, so the icon is
                    // shown in place of the numbers.
                    if (consumptionBinding.widgetConsumptionConsumptionTextView.text.isNullOrBlank()) {
                        widgetIconImageView.isVisible = true
                        widgetConsumptionViewGroup.isVisible = false
                    } else {
                        widgetIconImageView.isVisible = false
                        widgetConsumptionViewGroup.isVisible = true
                    }
                } else {
                    widgetIconImageView.isVisible = true
                    widgetConsumptionViewGroup.isVisible = false
                }
                widgetConsumptionProjectionTextView.isVisible = widgetConsumptionProjectionTextView.text.isNullOrBlank().not()
            }
            // Runs after the contract view's visibility is set, because the padding depends on it.
            adjustInfoTextBottomPadding()
            updateCommonAppearance(widget, state, true)
        }
    }

    override fun getAdditionalNodeQueryParams(): Map<String, String> {
        return if (features.hasIdentifiableObjects()) {
            // Query parameters come from the selected item only when identifiable objects are
            // enabled; otherwise no extra parameters are added.
            selectedItem.additionalUrlQueryParams
        } else {
            emptyMap()
        }
    }

    /**
     * Sort key for a contract's smart-counter consumptions; sortedBy puts null addresses first.
     */
    private fun smartConsumptionCounterSort(it: SmartCounterConsumption): String? {
        return it.address
    }

    private fun getLastSelectedItemConsumption(
        widget: ConsumptionWidget,
        consumptions: List<Item>
    ): Item {
        // A widget without authorization falls back to an empty customer id for the preference
        // lookups.
        val customerId = widget.data.authorization?.customerId ?: ""
        val savedItemId = widgetPreferences.getLastSelectedItemId(customerId, customerType)
        val savedItem = consumptions.find { it.id == savedItemId }
        if (savedItem != null) {
            return savedItem
        }

        val customerType = customerType
        // Fallback used on every unresolved path: the first item with a smart counter, or else the
        // first item in the address-sorted list.
        val defaultItem = consumptions.find { it.hasSmartCounter == true } ?: consumptions.first()
        val lastContractId = widgetPreferences.getLastContractId(widget, customerId, customerType)
            ?: return defaultItem
        // The returns inside these inline lambdas leave the whole method with defaultItem. A
        // missing contract or a null smart-counter list also ends in defaultItem through the final
        // elvis.
        return widget.data.contracts.find {
            it.id == lastContractId
        }?.let { contract ->
            contract.smartCounterConsumptions?.sortedBy {
                smartConsumptionCounterSort(it)
            }?.let { sortedSmartCounterConsumptions ->
                if (sortedSmartCounterConsumptions.isEmpty()) {
                    return defaultItem
                } else {
                    if (savedItemId != null) {
                        // Reached only when a saved id matched none of the merged items. The
                        // lookup here searches the contract's unsorted list, and its result is
                        // still mapped back onto the merged items below.
                        val smartCounterConsumption = contract.smartCounterConsumptions?.find { smartCounterItem ->
                            smartCounterItem.id == savedItemId
                        }
                        smartCounterConsumption
                    } else {
                        var defaultOption = widgetPreferences.getLastOptionIndex(
                            widget,
                            customerId,
                            customerType
                        ) ?: return defaultItem
                        // The saved option indexes the address-sorted smart counters. With three
                        // counters, index 2 picks the third, while index 3 gives null and so falls
                        // back to defaultItem.
                        val item = if (defaultOption < sortedSmartCounterConsumptions.size) {
                            sortedSmartCounterConsumptions[defaultOption]
                        } else {
                            null
                        }
                        item?.id?.let {
                            // The picked id is saved, so the next bind finds it in the first
                            // lookup of this method.
                            widgetPreferences.setLastSelectedItemId(it, customerId, customerType)
                        }
                        item
                    }
                }
            }
        }?.let { currentConsumption ->
            consumptions.find { it.id == currentConsumption.id }
        } ?: defaultItem
    }

    private fun updateAppearance(it: Item) {
        updateConsumption(it)
        updateProjection(it)
    }

    private fun updateProjection(item: Item) {
        // When the feature is off, the projection text is left untouched.
        if (!features.showConsumptionProjection()) return
        val today = device.currentTimeMillis()
        val actualCalendar = Calendar.getInstance()
        actualCalendar.timeInMillis = today
        val day = actualCalendar.get(Calendar.DAY_OF_MONTH)
        // The number of days in the device's current month, used to scale the consumption up to
        // the whole month.
        val days = actualCalendar.getActualMaximum(Calendar.DAY_OF_MONTH).toDouble()

        consumptionBinding.widgetConsumptionProjectionTextView.let {
            // Before the 11th, no projection is computed. The label instead names the 11th of the
            // current month as the day projections start.
            if (day < 11) {
                try {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = today
                    calendar[Calendar.DAY_OF_MONTH] = 11
                    val date = Date(calendar.timeInMillis)
                    val monthDayFormat = SimpleDateFormat("dd.MM", Locale.getDefault())
                    it.text = it.context.getString(
                        R.string.client_widget_consumption_projection_from,
                        monthDayFormat.format(date)
                    )
                } catch (e: ParseException) {
                    it.text = null
                }
            } else {
                // Projection = current consumption / day of the reading × days in the month. For
                // example, 150 on the 15th of a 30-day month gives 150 / 15 × 30 = 300. A null
                // current value counts as 0.
                getConsumptionDay(item)?.let { consumptionDay ->
                    val consumption = item.consumption?.current ?: 0.0
                    // The "#" pattern with HALF_UP rounds to a whole number, so 299.5 shows as
                    // 300.
                    val consumptionString = DecimalFormat("#").apply {
                        roundingMode = RoundingMode.HALF_UP
                    }.format(consumption / consumptionDay * days)
                    it.text = it.context.getString(
                        R.string.client_widget_consumption_projection,
                        consumptionString,
                        it.context.getString(R.string.abbr_kwh)
                    )
                } ?: run {
                    // A missing or unparseable reading date leaves no projection text, which hides
                    // the label in updateAppearance.
                    it.text = null
                }
            }
        }
    }

    private fun updateConsumption(it: Item) {
        val consumption = it.consumption
        // Shows up to two decimals, drops trailing zeros and always uses '.' as the separator, so
        // 12.5 shows as "12.5" and 7.0 as "7".
        val consumptionValueFormatter = DecimalFormat("#").apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 0
            decimalFormatSymbols = DecimalFormatSymbols.getInstance()
                .apply { decimalSeparator = '.' }
        }
        // A null current value clears the text, which makes updateAppearance show the icon.
        consumptionBinding.widgetConsumptionConsumptionTextView.text = consumption?.current?.let(
            consumptionValueFormatter::format
        )
        consumptionBinding.widgetConsumptionConsumptionDateTextView.let { consumptionDateTextView ->
            consumption?.date?.let { originalDateString ->
                try {
                    // The reading timestamp is parsed in the device's default time zone and
                    // re-shown as day and month only.
                    val originalDateFormat =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val originalDate = originalDateFormat.parse(originalDateString)
                    originalDate?.let {
                        val targetFormat = SimpleDateFormat("dd.MM", Locale.getDefault())
                        val formattedDate = targetFormat.format(originalDate)
                        consumptionDateTextView.text = consumptionDateTextView.context
                            .getString(
                                R.string.client_widget_consumption_date,
                                formattedDate
                            )
                    }
                        ?: run {
                            consumptionDateTextView.text = null
                        }
                } catch (e: ParseException) {
                    consumptionDateTextView.text = null
                }
            } ?: run {
                // Without a date, the date label is cleared rather than left with a previous
                // item's text.
                consumptionDateTextView.text = null
            }
        }
    }

    // Util method to get day as Int from Item's Consumption 'date' like "2021-01-11T00:00:00"
    private fun getConsumptionDay(it: Item): Int? {
        // The returns inside these inline lambdas leave the method directly. A null date, a failed
        // parse or a null parse result all end in null.
        it.consumption?.date?.let { originalDateString ->
            try {
                val originalDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val originalDate = originalDateFormat.parse(originalDateString)
                originalDate?.let {
                    val calendar = Calendar.getInstance()
                    // The day of month is taken in the device's default time zone, the same zone
                    // used to parse the timestamp.
                    calendar.timeInMillis = it.time
                    return calendar[Calendar.DAY_OF_MONTH]
                }
            } catch (e: ParseException) {
                return null
            }
        }
        return null
    }

    private fun adjustInfoTextBottomPadding() {
        consumptionBinding.widgetContractTextView.let { contractView ->
            consumptionBinding.widgetConsumptionNetoTextView.let {
                // The NETO label's bottom padding matches the contract view's height while that
                // view is visible, and drops to 0 when it is hidden, so the two do not overlap.
                val contractViewHeight = when (contractView.isVisible) {
                    true -> {
                        contractView.context.resources.getDimensionPixelSize(R.dimen.client_contract_view_height)
                    }
                    false -> 0
                }
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, contractViewHeight)
            }
        }
    }
}
