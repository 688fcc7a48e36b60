/*
 * Defines how the consumption screen's view and presenter talk. User actions reach the presenter
 * through the nested click listener interfaces, and the presenter answers with show and update
 * calls on View. State is the SavedState type the presenter is parameterized with. It holds the
 * granularity, chosen item, neto tab, datetime options and data option toggles. The enums name the
 * choices passed between these pieces, and Granularity also forms part of ConsumptionCacheImpl's
 * keys.
 */
package lv.cytavel.elektrum.client.ui.consumption.di

import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.ConsumptionChartView
import lv.cytavel.elektrum.client.data.api.ConsumptionData
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.ConsumptionNode
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.Item
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionDatetimeOption
import lv.cytavel.elektrum.client.ui.consumption.adapter.consumption.ConsumptionListItem

interface ConsumptionContract {

    interface View : MvpView {

        fun setup()

        fun showAddresses(
            contracts: List<Contract>,
            items: List<Item>
        )

        fun showDatetimeOptions(
            granularity: Granularity,
            datetimeOptionType: DatetimeOptionType
        )

        fun showConsumptionNode(
            consumptionNode: ConsumptionNode,
            authorization: Authorization,
            chosenItem: Item
        )

        fun showErrorMessage(throwable: Throwable)

        fun updateProgressVisibility(visible: Boolean)

        /**
         * The contract is nullable, so the view has to handle having no chosen contract.
         */
        fun updateChosenItem(
            contract: Contract?,
            chosenItem: Item
        )

        /**
         * The second value of fromToDefault is nullable, so the view must handle a range that has
         * a start but no end.
         */
        fun updateConsumptionListDate(
            granularity: Granularity,
            fromToDefault: Pair<Long, Long?>,
            statsType: StatsType,
            containsConsumptions: Boolean
        )

        fun updateConsumptionList(
            granularity: Granularity,
            fromToDefault: Pair<Long, Long?>,
            consumptionListItems: List<ConsumptionListItem>
        )

        /**
         * Both ConsumptionData arguments may be null, but exchangeItems may not. Absent
         * consumption arrives as null, while exchange items always arrive as a list, which may be
         * empty.
         */
        fun updateConsumptionStats(
            granularity: Granularity,
            fromTo: Pair<Long, Long?>,
            consumptionData: ConsumptionData?,
            monthConsumptionData: ConsumptionData?,
            exchangeItems: List<ExchangeItem>,
            statsType: StatsType
        )

        fun updateGranularity(
            granularity: Granularity,
            visible: Boolean
        )

        fun updateDatetimeOption(
            datetimeOption: ConsumptionDatetimeOption,
            datetimeOptionType: DatetimeOptionType
        )

        fun updateConsumptionChartView(
            dataConfiguration: ConsumptionChartView.DataConfiguration
        )

        /**
         * Receives the whole State so the view can read every data option flag at once, together
         * with the stats type.
         */
        fun updateDataOptions(
            state: State,
            statsType: StatsType
        )

        fun updateMarketPriceDataOptionVisibility(
            visible: Boolean
        )

        fun updateSelectedNetoTab(
            netoTab: NetoTab
        )

        fun close()

    }

    /**
     * Presenter extends every click listener interface. This lets ConsumptionModule bind each
     * listener type to the same scoped presenter instance.
     */
    interface Presenter : MvpStatefulPresenter<View, State>,
        OnAddressClickListener,
        OnGranularityClickListener,
        OnDatetimeOptionClickListener,
        OnDataOptionClickListener,
        OnNetoTabClickListener,
        OnConsumptionNodeClickListener {

        fun onCreate()

        fun cleanup()

    }

    /**
     * Option getters take granularity and the manual flag, and fill in a default when no option
     * is set for that pair.
     */
    interface State : SavedState {

        /**
         * initialObjectId is read-only and nullable, while selectedItemId can be changed and may
         * also be null.
         */
        val initialObjectId: String?

        fun getEdgeCases(): List<EdgeCase>

        var selectedNetoTab: NetoTab

        var granularity: Granularity

        var selectedItemId: String?

        fun getDatetimeRangeOption(
            granularity: Granularity,
            manual: Boolean
        ): ConsumptionDatetimeOption

        fun getComparisonDatetimeOption(
            granularity: Granularity,
            manual: Boolean
        ): ConsumptionDatetimeOption

        /**
         * The update methods take the option and the manual flag but no granularity, unlike the
         * getters.
         */
        fun updateDatetimeRangeOption(
            option: ConsumptionDatetimeOption,
            manual: Boolean
        )

        fun updateComparisonDatetimeRangeOption(
            option: ConsumptionDatetimeOption,
            manual: Boolean
        )

        fun isDataOptionEnabled(
            dataOption: ConsumptionChartView.DataOption
        ): Boolean

        /**
         * Data options are flipped rather than set. A caller that needs a given state should check
         * isDataOptionEnabled first.
         */
        fun toggleDataOption(
            dataOption: ConsumptionChartView.DataOption
        )

    }

    /**
     * Each constant carries a one-letter string in remoteParam, while ConsumptionCacheImpl builds
     * its keys from name instead.
     */
    enum class Granularity(val remoteParam: String) {
        HOURLY("H"),
        DAILY("D"),
        MONTHLY("M")
    }

    /**
     * State.getEdgeCases returns these values as a list, so a state can report none, one or
     * several.
     */
    enum class EdgeCase {
        FIRST_MONTH_MANUAL_COUNTER,
        FIRST_DAY_OF_MONTH
    }

    /**
     * This is the value stored in State.selectedNetoTab, shown through updateSelectedNetoTab and
     * received back through onNetoTabClick.
     */
    enum class NetoTab {
        CONSUMED,
        TRANSFERRED
    }

    /**
     * Tells a datetime call whether it concerns the default option or the comparison option.
     */
    enum class DatetimeOptionType {
        DEFAULT,
        COMPARISON
    }

    /**
     * Passed to updateConsumptionListDate, updateConsumptionStats and updateDataOptions so each
     * can follow the same stats mode.
     */
    enum class StatsType {
        DEFAULT,
        NETO
    }

    interface OnNetoTabClickListener {

        fun onNetoTabClick(netoTab: NetoTab)

    }

    /**
     * ConsumptionModule binds this and every other listener interface below to the one Presenter.
     */
    interface OnConsumptionNodeClickListener {

        fun onConsumptionNodeClick(consumptionNode: ConsumptionNode)

    }

    interface OnDataOptionClickListener {

        fun onDataOptionClick(
            dataOption: ConsumptionChartView.DataOption
        )

    }

    interface OnAddressClickListener {

        fun onAddressClick()

        /**
         * onAddressClick takes no arguments, while this callback carries the Item the user picked.
         */
        fun onAddressChosenClick(
            chosenItem: Item
        )

    }

    interface OnGranularityClickListener {

        fun onGranularityClick(
            granularity: Granularity
        )

    }

    interface OnDatetimeOptionClickListener {

        fun onDatetimeOptionClick(
            datetimeOptionType: DatetimeOptionType
        )

        /**
         * Carries the granularity, the picked time in milliseconds and which option type it
         * applies to.
         */
        fun onDatetimeOptionChosenClick(
            granularity: Granularity,
            timeMs: Long,
            datetimeOptionType: DatetimeOptionType
        )

    }

}
