/*
 * Drives an energy consumption screen. It finds the selected item among the contracts of the
 * enabled authorization, loads consumption data for a default and a comparison date range, market
 * exchange prices and informational consumption nodes, and pushes the results to the view. Calls
 * to sources run in backgroundThreadScope, and view calls made from that work are posted to
 * mainThreadScope. Selection, granularity, date ranges, data options and the net-metering tab live
 * in state(), which user actions update before calling updateGranularity, updateDataOptions or
 * fetchConsumptions, because those read it back. Consumption results are cached per item,
 * granularity and range, and exchange prices per range.
 */
package lv.cytavel.elektrum.client.ui.consumption

import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.ConsumptionFeature
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.ConsumptionChartView
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.DefaultDataConfiguration
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.EmptyDataConfiguration
import lv.cytavel.elektrum.client.data.api.Consumption
import lv.cytavel.elektrum.client.data.api.ConsumptionData
import lv.cytavel.elektrum.client.data.model.ConsumptionNode
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.ExchangePrice
import lv.cytavel.elektrum.client.data.model.Item
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.model.hasOnlyManualCounter
import lv.cytavel.elektrum.client.data.model.idForConsumptionCache
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.model.toMonthItems
import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSource
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangePriceCalculatorImpl
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.ui.consumption.adapter.consumption.ConsumptionConsumptionListItem
import lv.cytavel.elektrum.client.ui.consumption.adapter.consumption.ConsumptionListItem
import lv.cytavel.elektrum.client.ui.consumption.adapter.consumption.ConsumptionNodeListItem
import lv.cytavel.elektrum.client.ui.consumption.adapter.consumption.ConsumptionType
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionCache
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionExchangeItemCache
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger
import lv.cytavel.elektrum.resetToEndOfDay
import lv.cytavel.elektrum.resetToStartOfDay
import retrofit2.HttpException

/**
 * Suspend source calls run on backgroundThreadScope and results reach the view through
 * mainThreadScope. cleanup cancels both scopes, so coroutines launched on them afterwards never
 * run their bodies.
 */
class ConsumptionPresenter @Inject constructor(
    view: ConsumptionContract.View,
    private val features: Features,
    private val appInfo: AppInfo,
    private val authorizationUseCase: AuthorizationUseCase,
    private val contractSource: ContractsSource,
    private val consumptionCache: ConsumptionCache,
    private val consumptionExchangeItemCache: ConsumptionExchangeItemCache,
    private val logger: Logger,
    private val exchangeItemSource: ExchangeItemSource,
    private val consumptionNodeSource: ConsumptionNodeSource,
    private val localization: Localization,
    private val customerSource: CustomerSource,
    @MainThread
    private val mainThreadScope: CoroutineScope,
    @BackgroundThread
    private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<ConsumptionContract.View, ConsumptionContract.State>(view),
    ConsumptionContract.Presenter {

    /**
     * Holds the most recent fetch coroutine so that the next fetchConsumptions call can cancel it
     * while it is still active.
     */
    private var consumptionsFetchJob: Job? = null

    /**
     * Main-range data from the last fetch that got past the network calls. onNetoTabClick rebuilds
     * the list from it without a new request. It is null before the first such fetch or when the
     * default-range response was null.
     */
    private var lastConsumptionData: ConsumptionData? = null

    /**
     * view.setup runs first because the loading paths below post view updates. Node download runs
     * in parallel with the data load, and nothing waits for it.
     */
    override fun onCreate() {
        view.setup()
        loadDataForAppearance()
        downloadConsumptionNodes()
        view.updateSelectedNetoTab(state().selectedNetoTab)
    }

    /**
     * Cancelling the scopes stops in-flight fetches at their next suspension point and turns any
     * later launch on these scopes into a no-op.
     */
    override fun cleanup() {
        mainThreadScope.cancel()
        backgroundThreadScope.cancel()
    }

    /**
     * getAllItems reads the contracts again on its own, so the contracts and the items shown come
     * from two separate reads of the same source.
     */
    override fun onAddressClick() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val customerId = authorization.customerId!!
            val contracts = contractSource.getAll(customerId)
            val items = getAllItems()

            mainThreadScope.launch { view.showAddresses(contracts, items) }
        }
    }

    /**
     * selectedItemId is written first because updateGranularity, updateDataOptions and
     * fetchConsumptions all read it back from state().
     */
    override fun onAddressChosenClick(chosenItem: Item) {
        state().selectedItemId = chosenItem.id
        updateGranularity(chosenItem)
        updateDataOptions()
        fetchConsumptions()

        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val customerId = authorization.customerId!!
            val contracts = contractSource.getAll(customerId)
            // The contract is the first one whose items include the chosen id. It stays null when
            // no contract lists the item, and AddressChosenUpdate receives it as null.
            val mainContract = contracts.firstOrNull { contract -> contract.items?.any { it.id == chosenItem.id } == true }

            mainThreadScope.launch {
                AddressChosenUpdate(this@ConsumptionPresenter, mainContract, chosenItem).execute()
            }
        }
    }

    /**
     * The selected id must be among the items, because first throws NoSuchElementException when
     * nothing matches.
     */
    override fun onGranularityClick(granularity: ConsumptionContract.Granularity) {
        backgroundThreadScope.launch {
            val items = getAllItems()

            mainThreadScope.launch {
                val chosenItem = items.first { item -> item.id == state().selectedItemId }
                // The granularity is stored before updateGranularity runs, so a manual-only item
                // can still override it to MONTHLY before fetchConsumptions snapshots it.
                state().granularity = granularity
                updateGranularity(chosenItem)
                fetchConsumptions()
            }
        }
    }

    /**
     * The picker is opened for the current granularity, so the chosen time is interpreted at that
     * resolution.
     */
    override fun onDatetimeOptionClick(datetimeOptionType: ConsumptionContract.DatetimeOptionType) {
        view.showDatetimeOptions(state().granularity, datetimeOptionType)
    }

    override fun onDatetimeOptionChosenClick(
        granularity: ConsumptionContract.Granularity,
        timeMs: Long,
        datetimeOptionType: ConsumptionContract.DatetimeOptionType
    ) {
        // The chosen time is stored in state inside the fetch job, under the option type that was
        // picked, before the ranges are computed.
        fetchConsumptions(ConsumptionDatetimeOption(granularity, timeMs), datetimeOptionType)
    }

    /**
     * Toggling flips the flag. The refetch is needed because the chart's DefaultDataConfiguration
     * is built with the enabled options at fetch time.
     */
    override fun onDataOptionClick(dataOption: ConsumptionChartView.DataOption) {
        state().toggleDataOption(dataOption)
        updateDataOptions()
        fetchConsumptions()
    }

    override fun onNetoTabClick(netoTab: ConsumptionContract.NetoTab) {
        state().selectedNetoTab = netoTab
        view.updateSelectedNetoTab(netoTab)
        // Selection and granularity are captured here, so the background block works with the
        // values current at the click.
        val selectedItemId = state().selectedItemId
        val granularity = state().granularity
        backgroundThreadScope.launch {
            val chosenItem = getAllItems().first { item -> item.id == selectedItemId }
            val onlyManualCounterContract = chosenItem.hasOnlyManualCounter()
            // The range is recomputed from the stored option so the list header matches the date
            // range that is currently selected.
            val fromToDefault = createFromToDatetimeForConsumptionData(state().getDatetimeRangeOption(granularity, onlyManualCounterContract))
            // No network call happens here. A null lastConsumptionData yields only node items, and
            // the TRANSFERRED tab lists negativeConsumptions without an average.
            val consumptionListItems = createConsumptionListItems(lastConsumptionData, netoTab) + getConsumptionNodeConsumptionListItems(chosenItem)

            mainThreadScope.launch {
                view.updateConsumptionList(
                    granularity,
                    fromToDefault,
                    consumptionListItems
                )
            }
        }
    }

    /**
     * The enabled authorization and the selected item are resolved in the background, and the
     * click is handled on the main thread with both.
     */
    override fun onConsumptionNodeClick(consumptionNode: ConsumptionNode) {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val item = getAllItems().first { item -> item.id == state().selectedItemId }

            mainThreadScope.launch {
                ConsumptionNodeClickShow(this@ConsumptionPresenter, consumptionNode, authorization, item).execute()
            }
        }
    }


    /**
     * Restores the screen for a previously selected item id. If the id matches no item, including
     * when nothing is selected yet, nothing is updated and no fetch starts.
     */
    private fun loadDataForAppearance() {
        val selectedItemId = state().selectedItemId
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val customerId = authorization.customerId!!
            val contracts = contractSource.getAll(customerId)
            val items = getAllItems()

            val item = items.firstOrNull { item -> item.id == selectedItemId }
            // When item is null the lookup compares ids against null. That only matches items with
            // a null id, so mainContract is normally null, and it is unused in that case anyway.
            val mainContract = contracts.firstOrNull { contract -> contract.items?.any { it.id == item?.id } == true }

            mainThreadScope.launch {
                if (item != null) {
                    AddressChosenUpdate(this@ConsumptionPresenter, mainContract, item).execute()
                    updateGranularity(item)
                    updateDataOptions()
                    fetchConsumptions()
                }
            }
        }
    }

    /**
     * Flattens the items of all the customer's contracts, skipping contracts whose item list is
     * null. Duplicate ids are kept, and the result is sorted by id.
     */
    private suspend fun getAllItems(): List<Item> {
        val authorization = authorizationUseCase.getEnabledAuthorization()
        val customerId = authorization.customerId!!
        val contracts = contractSource.getAll(customerId)

        val items = mutableListOf<Item>()
        contracts.forEach { contract ->
            contract.items?.let { items.addAll(it) } ?: return@forEach
        }
        return items.sortedBy { it.id }
    }

    /**
     * Three cases. With both counters the current granularity stays and the view gets true. With a
     * manual counter only, granularity is forced to MONTHLY and the view gets false. Otherwise
     * (smart only, or neither flag true) the granularity stays and the view gets true. For
     * example, hasSmartCounter = null and hasManualCounter = true takes the MONTHLY branch.
     */
    internal fun updateGranularity(item: Item) {
        val onlyManualCounterContract = item.hasOnlyManualCounter()
        val smartMeterContract = item.hasSmartCounter == true
        val manualMeterContract = item.hasManualCounter == true
        if (smartMeterContract && manualMeterContract) {
            // Keep chosen option
            view.updateGranularity(state().granularity, true)
        } else if (manualMeterContract) {
            // Only monthly option for manual counters
            state().granularity = ConsumptionContract.Granularity.MONTHLY
            view.updateGranularity(state().granularity, false)
        } else {
            view.updateGranularity(state().granularity, true)
        }

        // Update datetime option
        val granularity = state().granularity
        // Both options are read after any MONTHLY override, so the view shows ranges for the
        // granularity the next fetch will use.
        val datetimeRangeOption = state().getDatetimeRangeOption(granularity, onlyManualCounterContract)
        view.updateDatetimeOption(datetimeRangeOption, ConsumptionContract.DatetimeOptionType.DEFAULT)

        val comparisonDatetimeOption = state().getComparisonDatetimeOption(granularity, onlyManualCounterContract)
        view.updateDatetimeOption(comparisonDatetimeOption, ConsumptionContract.DatetimeOptionType.COMPARISON)
    }

    /**
     * Refetches with the ranges already in state and changes no datetime option.
     */
    internal fun fetchConsumptions() {
        fetchConsumptions(null, null)
    }

    /**
     * Steps in order: cancel an active earlier job; snapshot the selection; in the background,
     * store any new datetime option; compute ranges; clear the screen with progress shown; fetch
     * the default and comparison data (plus daily data when hourly); fetch exchange prices; then
     * render, or reset with progress hidden. Only IOException and HttpException are caught.
     */
    private fun fetchConsumptions(
        newOption: ConsumptionDatetimeOption?,
        datetimeOptionType: ConsumptionContract.DatetimeOptionType?
    ) {
        // Cancellation is cooperative. The old job stops at its next suspension point, but view
        // updates it has already posted to the main scope still run.
        consumptionsFetchJob?.let { job ->
            if (job.isActive) {
                job.cancel()
            }
        }

        // These three values are read before launching. The datetime ranges, by contrast, are read
        // from state inside the job after any new option is stored.
        val selectedNetoTab = state().selectedNetoTab
        val selectedItemId = state().selectedItemId
        val selectedGranularity = state().granularity
        consumptionsFetchJob = backgroundThreadScope.launch {
            val chosenItem = getAllItems().first { item -> item.id == selectedItemId }
            val manualCounterContract = chosenItem.hasOnlyManualCounter()
            // Both flags come from the same call and always hold the same value.
            val onlyManualCounterContract = chosenItem.hasOnlyManualCounter()

            // Handle datetime change (if any)
            if (newOption != null && datetimeOptionType != null) {
                when (datetimeOptionType) {
                    ConsumptionContract.DatetimeOptionType.DEFAULT -> {
                        // The new option is written to state before the ranges are read a few
                        // lines below, so this fetch already uses it.
                        state().updateDatetimeRangeOption(newOption, onlyManualCounterContract)
                    }
                    ConsumptionContract.DatetimeOptionType.COMPARISON -> {
                        state().updateComparisonDatetimeRangeOption(newOption, onlyManualCounterContract)
                    }
                    else -> {}
                }
                // The view shows the new option right away and does not wait for the fetch to
                // finish.
                mainThreadScope.launch {
                    view.updateDatetimeOption(newOption, datetimeOptionType)
                }
            }

            val statsType = getStatsType()
            val datetimeRangeOption = state().getDatetimeRangeOption(selectedGranularity, onlyManualCounterContract)
            val comparisonDatetimeRangeOption = state().getComparisonDatetimeOption(selectedGranularity, onlyManualCounterContract)
            // Keeps the enabled options in the enum's declaration order.
            val dataOptions = ConsumptionChartView.DataOption.values().filter { state().isDataOptionEnabled(it) }.toList()
            val fromToDefault = createFromToDatetimeForConsumptionData(datetimeRangeOption)
            val fromToComparison = createFromToDatetimeForConsumptionData(comparisonDatetimeRangeOption)
            // Node rows are fetched first so the list is not empty while loading. The success path
            // fetches them again to pick up nodes downloaded in the meantime.
            val consumptionNodeListItems = getConsumptionNodeConsumptionListItems(chosenItem)
            // Clears the chart and stats and shows the progress indicator before the requests
            // start.
            resetInformation(
                progressVisibility = true,
                granularity = selectedGranularity,
                fromToDefault = fromToDefault,
                statsType = statsType,
                consumptionListItems = consumptionNodeListItems,
                onlyManualCounters = manualCounterContract
            )

            var consumptionData: ConsumptionData? = null
            var comparisonConsumptionData: ConsumptionData? = null
            var additionalConsumptionData: ConsumptionData? = null
            try {
                // Merging with null returns null unchanged. Otherwise it rebuilds the data with
                // values summed per date string and sorted by parsed date. For example, two
                // entries with the same date and values 1.5 and 2.0 become one entry of 3.5.
                consumptionData = mergeConsumptionData(null, getConsumptionData(chosenItem, datetimeRangeOption, fromToDefault))
                comparisonConsumptionData = mergeConsumptionData(null, getConsumptionData(chosenItem, comparisonDatetimeRangeOption, fromToComparison))

                // fromToDefault.first is the start of the selected day, so the daily range below
                // covers that day's whole month. For a day in the middle of March, the hourly
                // range is that single day and the daily range runs from the 1st to the 31st. The
                // extra data feeds only the stats.
                if (selectedGranularity == ConsumptionContract.Granularity.HOURLY) {
                    // Also fetch daily data for the month of the selected day
                    val additionalDatetimeOption = ConsumptionDatetimeOption(
                        granularity = ConsumptionContract.Granularity.DAILY,
                        timeMs = fromToDefault.first
                    )
                    val fromToDaily = createFromToDatetimeForConsumptionData(
                        additionalDatetimeOption
                    )
                    additionalConsumptionData = mergeConsumptionData(
                        additionalConsumptionData,
                        getConsumptionData(chosenItem, additionalDatetimeOption, fromToDaily)
                    )
                }
                // The flag passed is hasOnlyManualCounter. Only an item with a manual counter and
                // no smart counter gets an empty exchange list.
                var exchangeItems = getExchangeItems(selectedGranularity, fromToDefault, manualCounterContract)
                // Assigned before the null check, so a null default-range response also clears
                // what onNetoTabClick will show.
                lastConsumptionData = consumptionData

                // Both ranges must have data. If either is null, the error path logs and shows an
                // IllegalStateException with two flags telling which one was missing.
                if (consumptionData != null && comparisonConsumptionData != null) {
                    // Pads each series to one entry per slot of the range, so the chart always
                    // gets the full hour, day or month axis.
                    val consumptionDataForDrawing = createConsumptionDataForDrawing(datetimeRangeOption, consumptionData)
                    val comparisonConsumptionDataForDrawing = createConsumptionDataForDrawing(
                        comparisonDatetimeRangeOption,
                        comparisonConsumptionData
                    )
                    val dataConfiguration = DefaultDataConfiguration(
                        datetimeRangeOption,
                        comparisonDatetimeRangeOption,
                        consumptionDataForDrawing,
                        comparisonConsumptionDataForDrawing,
                        exchangeItems,
                        dataOptions
                    )
                    val consumptionNodeListItems = getConsumptionNodeConsumptionListItems(chosenItem)
                    // DEFAULT stats always list consumed values. NETO stats list whichever tab was
                    // selected when the fetch started.
                    val consumptionListItems = when (statsType) {
                        ConsumptionContract.StatsType.DEFAULT -> {
                            createConsumptionListItems(lastConsumptionData, null)
                        }
                        ConsumptionContract.StatsType.NETO -> {
                            createConsumptionListItems(lastConsumptionData, selectedNetoTab)
                        }
                    } + consumptionNodeListItems
                    mainThreadScope.launch {
                        // Progress is hidden first, and the chart, stats, list and list date
                        // follow in one main-thread block.
                        view.updateProgressVisibility(false)
                        view.updateConsumptionChartView(dataConfiguration)
                        view.updateConsumptionStats(
                            selectedGranularity,
                            fromToDefault,
                            consumptionData,
                            additionalConsumptionData,
                            exchangeItems,
                            statsType
                        )
                        view.updateConsumptionList(
                            selectedGranularity,
                            fromToDefault,
                            consumptionListItems
                        )
                        view.updateConsumptionListDate(
                            selectedGranularity,
                            fromToDefault,
                            statsType,
                            consumptionListItems.any { it is ConsumptionConsumptionListItem }
                        )
                    }
                } else {
                    // The message carries two booleans, default then comparison, each true when
                    // that side is null.
                    val exception = IllegalStateException("Missing consumption data (%b / %b".format(consumptionData == null, comparisonConsumptionData == null))

                    logger.e(exception)
                    showErrorMessage(exception)

                    val consumptionNodeListItems = getConsumptionNodeConsumptionListItems(chosenItem)
                    // Same reset as at the start but with progress hidden, so the screen keeps the
                    // node rows and empty stats.
                    resetInformation(
                        progressVisibility = false,
                        granularity = selectedGranularity,
                        fromToDefault = fromToDefault,
                        statsType = statsType,
                        consumptionListItems = consumptionNodeListItems,
                        onlyManualCounters = manualCounterContract
                    )
                }
            } catch (e: IOException) {
                // Reached when either consumption request fails with an I/O error. Exchange-price
                // failures never arrive here because getExchangeItems returns an empty list
                // instead.
                logger.e(e)
                showErrorMessage(e)

                val consumptionNodeListItems = getConsumptionNodeConsumptionListItems(chosenItem)
                resetInformation(
                    progressVisibility = false,
                    granularity = selectedGranularity,
                    fromToDefault = fromToDefault,
                    statsType = statsType,
                    consumptionListItems = consumptionNodeListItems,
                    onlyManualCounters = manualCounterContract
                )
            } catch (e: HttpException) {
                // An HTTP error from the consumption endpoint is handled exactly like an I/O
                // failure: log, show the error, reset with progress hidden.
                logger.e(e)
                showErrorMessage(e)

                val consumptionNodeListItems = getConsumptionNodeConsumptionListItems(chosenItem)
                resetInformation(
                    progressVisibility = false,
                    granularity = selectedGranularity,
                    fromToDefault = fromToDefault,
                    statsType = statsType,
                    consumptionListItems = consumptionNodeListItems,
                    onlyManualCounters = manualCounterContract
                )
            }
        }
    }

    /**
     * Builds list rows from one series. A null data object or a null series gives an empty list.
     * maxValue is the series maximum and is shared by every row; for values 2.0, 5.0 and 3.0 each
     * row gets 5.0. The average is attached only for consumed rows.
     */
    private fun createConsumptionListItems(
        consumptionData: ConsumptionData?,
        netoTab: ConsumptionContract.NetoTab?
    ): List<ConsumptionConsumptionListItem> {
        consumptionData ?: return listOf()
        val consumptionList: List<Consumption>?
        val consumptionType: ConsumptionType
        when (netoTab) {
            // No tab given: treated as consumed
            null, ConsumptionContract.NetoTab.CONSUMED -> {
                consumptionList = consumptionData.consumptions
                consumptionType = ConsumptionType.CONSUMED
            }
            ConsumptionContract.NetoTab.TRANSFERRED -> {
                consumptionList = consumptionData.negativeConsumptions
                consumptionType = ConsumptionType.TRANSFERRED
            }
        }
        consumptionList ?: return listOf()
        // A null tab, as passed for DEFAULT stats, counts as consumed and so shows the average.
        val showAverage = netoTab == null || netoTab == ConsumptionContract.NetoTab.CONSUMED
        val maxValue = consumptionList.maxOfOrNull { it.value } ?: 0.0
        return consumptionList.map { consumption ->
            ConsumptionConsumptionListItem(
                consumption = consumption,
                maxValue = maxValue,
                average = if (showAverage) consumptionData.averageConsumption else null,
                type = consumptionType
            )
        }
    }

    private suspend fun getConsumptionData(
        chosenItem: Item,
        datetimeOption: ConsumptionDatetimeOption,
        fromToDefault: Pair<Long, Long>
    ): ConsumptionData? {
        // Check cache first
        val cachedConsumptions = consumptionCache.get(
            identifier = chosenItem.idForConsumptionCache,
            granularity = datetimeOption.granularity,
            fromMs = fromToDefault.first,
            toMs = fromToDefault.second
        )
        // A cache hit skips the network entirely, including the authorization and header work
        // below.
        if (cachedConsumptions != null) {
            return cachedConsumptions
        }

        // Fetch if not cached
        val fromMs = fromToDefault.first
        val toMs = fromToDefault.second
        // Only the date part is sent, formatted in the default time zone, so the time of day in
        // fromMs and toMs never reaches the request.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val authorization = authorizationUseCase.getEnabledAuthorization()
        val headers = authorization.toHeaders(features, appInfo)
        val params = HashMap<String, String>()
        // A smart counter takes precedence, and eic must then be non-null. A manual-only item is
        // identified by its id. An item with neither flag true gets no object parameter.
        if (chosenItem.hasSmartCounter == true) {
            params["object_eic"] = chosenItem.eic!!
        } else if (chosenItem.hasManualCounter == true) {
            params["object_id"] = chosenItem.id
        }
        params["granularity"] = datetimeOption.granularity.remoteParam
        params["from"] = sdf.format(Date(fromMs))
        params["to"] = sdf.format(Date(toMs))
        // The customer EIC is added only when the feature is enabled and the value is non-blank.
        if (features.consumptionFeatures.contains(ConsumptionFeature.CUSTOMER_EIC)) {
            chosenItem.customerEic?.takeIf { it.isNotBlank() }?.let { customerEic ->
                params["customer_eic"] = customerEic
            }
        }
        val consumptionData = contractSource.getConsumptions(headers, params)
        // A null response is not cached, so the next fetch for the same key goes to the network
        // again.
        if (consumptionData != null) {
            consumptionCache.put(
                identifier = chosenItem.idForConsumptionCache,
                granularity = datetimeOption.granularity,
                fromMs = fromMs,
                toMs = toMs,
                consumptionData = consumptionData
            )
        }
        return consumptionData
    }

    private suspend fun getExchangeItems(
        granularity: ConsumptionContract.Granularity,
        fromToDefault: Pair<Long, Long>,
        chosenItemHasOnlyManualCounter: Boolean
    ): List<ExchangeItem> {
        // Manual-only items get no prices, and the market-price option is hidden for them in
        // resetInformation.
        if (chosenItemHasOnlyManualCounter) {
            return listOf()
        }
        // Integer division drops the milliseconds, so 1_700_000_000_999 ms becomes 1_700_000_000
        // s.
        val from = UnixTimestamp(fromToDefault.first / 1000)
        // The Calendar round trip leaves the value unchanged, so to is fromToDefault.second
        // divided by 1000 like from.
        val to = Calendar.getInstance().let {
            it.timeInMillis = fromToDefault.second
            UnixTimestamp(it.timeInMillis / 1000)
        }

        // Check cache before making a network request
        val cachedExchangeItems = consumptionExchangeItemCache.get(from.ms(), to.ms())
        if (cachedExchangeItems != null) {
            return cachedExchangeItems
        }

        // Get from network if cache doesn't have anything
        val exchangeItems = try { exchangeItemSource.fetch(from, to, false) } catch (e: IOException) {
            logger.e(e)
            return listOf()
        } catch (e: HttpException) {
            logger.e(e)
            return listOf()
        }
        val mappedExchangeItems = calculateExchangeItems(granularity, exchangeItems)

        // Don't cache empty results
        if (mappedExchangeItems.isNotEmpty()) {
            consumptionExchangeItemCache.put(
                from.ms(),
                to.ms(),
                mappedExchangeItems
            )
        }
        return mappedExchangeItems
    }

    /**
     * Widens the chosen time to the full period the chart shows. HOURLY gives that day, DAILY the
     * first to the last day of its month, and MONTHLY the first to the last day of its year, each
     * bounded by resetToStartOfDay and resetToEndOfDay.
     */
    private fun createFromToDatetimeForConsumptionData(datetimeOption: ConsumptionDatetimeOption): Pair<Long, Long> {
        var fromMs = datetimeOption.timeMs
        var toMs: Long
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = fromMs
        }
        when (datetimeOption.granularity) {
            ConsumptionContract.Granularity.HOURLY -> {
                // Show all hours in a day
                calendar.resetToStartOfDay()
                fromMs = calendar.timeInMillis
                // The day stays the same, so from and to share one date and differ only in time of
                // day.
                calendar.resetToEndOfDay()
                // For a selected day D, the range runs from D's start to the end of D, and the
                // "to" date sent is D.
                toMs = calendar.timeInMillis
            }
            ConsumptionContract.Granularity.DAILY -> {
                // Show all days in a month
                calendar.resetToStartOfDay()
                // The day is set after the time reset, so the start-of-day time carries over to
                // the first day of the month.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                fromMs = calendar.timeInMillis
                calendar.resetToEndOfDay()
                // getActualMaximum follows the calendar, so a leap-year February ends on the 29th
                // and April on the 30th.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                toMs = calendar.timeInMillis
            }
            ConsumptionContract.Granularity.MONTHLY -> {
                // Show all months in a year
                calendar.resetToStartOfDay()
                calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMinimum(Calendar.DAY_OF_YEAR))
                fromMs = calendar.timeInMillis
                calendar.resetToEndOfDay()
                // The last day of the year is 365 or 366 depending on the year.
                calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR))
                toMs = calendar.timeInMillis
            }
        }
        return Pair(fromMs, toMs)
    }

    /**
     * Posted to the main scope because it is called from background coroutines.
     */
    private fun showErrorMessage(throwable: Throwable) {
        mainThreadScope.launch {
            view.showErrorMessage(throwable)
        }
    }

    /**
     * Puts the screen in an empty state: an empty chart, stats with no data and no prices, and
     * only the given rows in the list. fetchConsumptions calls it with progress shown before
     * loading and with progress hidden after a failure.
     */
    private fun resetInformation(
        progressVisibility: Boolean,
        granularity: ConsumptionContract.Granularity,
        fromToDefault: Pair<Long, Long>,
        statsType: ConsumptionContract.StatsType,
        consumptionListItems: List<ConsumptionListItem>,
        onlyManualCounters: Boolean
    ) {
        mainThreadScope.launch {
            view.updateConsumptionChartView(EmptyDataConfiguration())
            view.updateProgressVisibility(progressVisibility)
            view.updateConsumptionStats(
                granularity,
                fromToDefault,
                null,
                null,
                listOf(),
                statsType
            )
            view.updateConsumptionList(
                granularity,
                fromToDefault,
                consumptionListItems
            )
            view.updateConsumptionListDate(
                granularity,
                fromToDefault,
                statsType,
                consumptionListItems.any { it is ConsumptionConsumptionListItem }
            )
            // For manual counters, disable the market prices data option
            val dataOptionMarketPrices = ConsumptionChartView.DataOption.MARKET_PRICES
            // toggleDataOption flips the flag, so the enabled check keeps this from switching
            // market prices on.
            if (onlyManualCounters && state().isDataOptionEnabled(dataOptionMarketPrices)) {
                state().toggleDataOption(dataOptionMarketPrices)
                view.updateDataOptions(state(), statsType)
            }
            // Hidden for items with only a manual counter, matching the empty exchange list they get.
            view.updateMarketPriceDataOptionVisibility(!onlyManualCounters)
        }
    }

    /**
     * Groups fetched prices to match the granularity, then converts each value with
     * ExchangePriceCalculatorImpl as cents per kWh without VAT. Hourly items pass through
     * unchanged, and daily items go through toMonthItems.
     */
    private fun calculateExchangeItems(
        granularity: ConsumptionContract.Granularity,
        fetchedExchangeItems: List<ExchangeItem>
    ): List<ExchangeItem> {
        val groupedExchangeItems = when (granularity) {
            ConsumptionContract.Granularity.HOURLY -> fetchedExchangeItems
            ConsumptionContract.Granularity.DAILY -> fetchedExchangeItems.toMonthItems()
            ConsumptionContract.Granularity.MONTHLY -> {
                // An empty input stays empty, which also keeps first() below from being called on
                // an empty group.
                if (fetchedExchangeItems.isEmpty()) {
                    fetchedExchangeItems
                } else {
                    // Average the prices per calendar month
                    val mappedItems = mutableListOf<ExchangeItem>()
                    val calendar = Calendar.getInstance()

                    var currentMonthItems: MutableList<ExchangeItem> = mutableListOf()
                    // Calendar.MONTH runs from 0 to 11, so -1 marks that no item has been read
                    // yet.
                    var currentMonth = -1
                    for (exchangeItem in fetchedExchangeItems) {
                        calendar.timeInMillis = exchangeItem.from.ms()
                        val nextMonth = calendar.get(Calendar.MONTH)
                        if (currentMonth == -1) {
                            currentMonth = nextMonth
                        }
                        // Items are grouped only while consecutive items share a month, so the
                        // input must be in time order. For example, Jan 1 at 10, Jan 2 at 20 and
                        // Feb 1 at 30 yield a January entry of 15, spanning Jan 1's from to Jan
                        // 2's to, and a February entry of 30.
                        if (currentMonth != nextMonth) {
                            val from = currentMonthItems.first().from
                            val to = currentMonthItems.last().to
                            val value = currentMonthItems.map { it.value }.average()
                            mappedItems += ExchangeItem(value, from, to)
                            currentMonthItems = mutableListOf()
                        }
                        currentMonthItems += exchangeItem
                        currentMonth = nextMonth
                    }
                    // Flushes the last group, which the loop never closes because no later month
                    // follows it.
                    if (currentMonthItems.isNotEmpty()) {
                        val from = currentMonthItems.first().from
                        val to = currentMonthItems.last().to
                        val value = currentMonthItems.map { it.value }.average()
                        mappedItems += ExchangeItem(value, from, to)
                    }
                    mappedItems
                }
            }
        }

        // The calculator runs after averaging, so the monthly averages are taken over the raw
        // fetched values.
        val exchangePriceCalculator = ExchangePriceCalculatorImpl(
            exchangePrice = ExchangePrice.CENTS_PER_KWH,
            withVat = false,
            features = features
        )
        return groupedExchangeItems.map {
            ExchangeItem(
                value = exchangePriceCalculator.calculate(it),
                from = it.from,
                to = it.to
            )
        }
    }

    /**
     * Creates consumption (and negative consumption) data for each hour of the day, day of the month
     * or month of the year, with missing values set to 0.0
     */
    private fun createConsumptionDataForDrawing(
        datetimeOption: ConsumptionDatetimeOption,
        consumptionData : ConsumptionData
    ): ConsumptionData {
        val locale = Locale.getDefault()
        // The same pattern formats the placeholder slot dates and parses incoming dates in
        // getConsumptionByDate. The 'Z' is literal, so both use the default time zone.
        val sdf =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", locale)
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = datetimeOption.timeMs
        }
        when (datetimeOption.granularity) {
            ConsumptionContract.Granularity.HOURLY -> {
                // Hour slots start at minute, second and millisecond zero, so each placeholder
                // date falls on the exact hour.
                calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE))
                calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND))
                calendar.set(Calendar.MILLISECOND, calendar.getActualMinimum(Calendar.MILLISECOND))
                val consumptions = mutableListOf<Consumption>()
                val negativeConsumptions = mutableListOf<Consumption>()
                // Hours 0 to 23 give 24 slots. Matching compares only the hour of day, so the data
                // must already be limited to the selected day.
                for (i in calendar.getActualMinimum(Calendar.HOUR_OF_DAY)..calendar.getActualMaximum(Calendar.HOUR_OF_DAY)) {
                    calendar.set(Calendar.HOUR_OF_DAY, i)
                    val hour = i
                    val date = sdf.format(calendar.time)
                    val consumption = consumptionData
                        .consumptions
                        .getConsumptionByDate(sdf, datetimeOption.granularity, hour)
                        ?: Consumption(date, 0.0)
                    // Missing hours get a 0.0 entry carrying the slot's own date, so the chart
                    // draws every hour.
                    consumptions += consumption

                    val negativeConsumption = consumptionData
                        .negativeConsumptions
                        .getConsumptionByDate(sdf, datetimeOption.granularity, hour)
                        ?: Consumption(date, 0.0)
                    negativeConsumptions += negativeConsumption
                }
                // copy keeps averageConsumption and consumptionPrediction from the fetched data.
                return consumptionData.copy(consumptions = consumptions, negativeConsumptions = negativeConsumptions)
            }
            ConsumptionContract.Granularity.DAILY -> {
                calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY))
                calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE))
                calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND))
                calendar.set(Calendar.MILLISECOND, calendar.getActualMinimum(Calendar.MILLISECOND))
                val consumptions = mutableListOf<Consumption>()
                val negativeConsumptions = mutableListOf<Consumption>()
                // One slot per day of the actual month. For a 28-day February with data only for
                // days 1 and 3, the other 26 days get 0.0.
                for (i in calendar.getActualMinimum(Calendar.DAY_OF_MONTH)..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    calendar.set(Calendar.DAY_OF_MONTH, i)
                    val day = i
                    val date = sdf.format(calendar.time)
                    val consumption = consumptionData
                        .consumptions
                        .getConsumptionByDate(sdf, datetimeOption.granularity, day)
                        ?: Consumption(date, 0.0)
                    consumptions += consumption

                    val negativeConsumption = consumptionData
                        .negativeConsumptions
                        .getConsumptionByDate(sdf, datetimeOption.granularity, day)
                        ?: Consumption(date, 0.0)
                    negativeConsumptions += negativeConsumption
                }
                return consumptionData.copy(consumptions = consumptions, negativeConsumptions = negativeConsumptions)
            }
            ConsumptionContract.Granularity.MONTHLY -> {
                // The day is set to 1 before the loop changes the month, so months shorter than
                // the original day do not roll over.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY))
                calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE))
                calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND))
                calendar.set(Calendar.MILLISECOND, calendar.getActualMinimum(Calendar.MILLISECOND))
                val consumptions = mutableListOf<Consumption>()
                val negativeConsumptions = mutableListOf<Consumption>()
                // Calendar.MONTH is 0-based, so the slots are 0 to 11 and compare directly with
                // the parsed month.
                for (i in calendar.getActualMinimum(Calendar.MONTH)..calendar.getActualMaximum(Calendar.MONTH)) {
                    calendar.set(Calendar.MONTH, i)
                    val month = i
                    val date = sdf.format(calendar.time)
                    val consumption = consumptionData
                        .consumptions
                        .getConsumptionByDate(sdf, datetimeOption.granularity, month)
                        ?: Consumption(date, 0.0)
                    consumptions += consumption

                    val negativeConsumption = consumptionData
                        .negativeConsumptions
                        .getConsumptionByDate(sdf, datetimeOption.granularity, month)
                        ?: Consumption(date, 0.0)
                    negativeConsumptions += negativeConsumption
                }
                return consumptionData.copy(consumptions = consumptions, negativeConsumptions = negativeConsumptions)
            }
        }
    }

    /**
     * Returns the first entry whose parsed date has the given hour, day of month or month field. A
     * null list gives null and entries with a null date are skipped. A non-null date that does not
     * match the pattern makes parse throw.
     */
    private fun List<Consumption>?.getConsumptionByDate(
        dateFormat: DateFormat,
        granularity: ConsumptionContract.Granularity,
        value: Int
    ): Consumption? = this?.firstOrNull { it.date?.let { d -> dateFormat.parse(d) } != null && it.date?.let { d -> dateFormat.parse(d) }?.let { d -> Calendar.getInstance().apply { time = d } }?.get(
        when (granularity) {
            ConsumptionContract.Granularity.HOURLY -> Calendar.HOUR_OF_DAY
            ConsumptionContract.Granularity.DAILY -> Calendar.DAY_OF_MONTH
            ConsumptionContract.Granularity.MONTHLY -> Calendar.MONTH
        }
    ) == value }

    /**
     * Combines two results. A null second argument returns the first unchanged. Otherwise the
     * series are summed per date, and averages and predictions are added with the null-tolerant
     * plus, so 2.0 and null give 2.0.
     */
    private fun mergeConsumptionData(
        consumptionData: ConsumptionData?,
        consumptionDataToMerge: ConsumptionData?
    ): ConsumptionData? {
        consumptionDataToMerge ?: return consumptionData
        val mergedConsumptions = mergeConsumptions(consumptionData?.consumptions, consumptionDataToMerge.consumptions)
        val mergedNegativeConsumptions = mergeConsumptions(consumptionData?.negativeConsumptions, consumptionDataToMerge.negativeConsumptions)
        val mergedAverageConsumption = consumptionData?.averageConsumption.plus(consumptionDataToMerge.averageConsumption)
        val mergedConsumptionPrediction = consumptionData?.consumptionPrediction.plus(consumptionDataToMerge.consumptionPrediction)
        return ConsumptionData(mergedConsumptions, mergedNegativeConsumptions, mergedAverageConsumption, mergedConsumptionPrediction)
    }

    /**
     * Sums values that share the same date string. If both lists are null the result is null, and
     * one null list just regroups the other. For example, a date with 1.0 merged with the same
     * date at 2.5 and another date at 4.0 gives 3.5 and 4.0. The HashMap loses order, so the
     * result is re-sorted by parsed date.
     */
    private fun mergeConsumptions(consumptions: List<Consumption>?,
                                  consumptionsToMerge: List<Consumption>?): List<Consumption>? {
        if (consumptions == null && consumptionsToMerge == null) {
            return null
        }
        val mergedConsumptions = HashMap<String, Double>()
        consumptions?.forEach { consumption ->
            mergedConsumptions[consumption.date]?.let { value ->
                mergedConsumptions[consumption.date] = value + consumption.value
            } ?: kotlin.run {
                mergedConsumptions[consumption.date] = consumption.value
            }
        }
        consumptionsToMerge?.forEach { consumption ->
            mergedConsumptions[consumption.date]?.let { value ->
                mergedConsumptions[consumption.date] = value + consumption.value
            } ?: kotlin.run {
                mergedConsumptions[consumption.date] = consumption.value
            }
        }
        val sdf =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
        return mergedConsumptions.entries
            .map { Consumption(it.key, it.value) }
            .sortedBy { consumption -> consumption.date?.let { sdf.parse(it) } }
    }

    /**
     * The stats type needs a contract lookup, so it is computed in the background before the view
     * update is posted.
     */
    internal fun updateDataOptions() {
        backgroundThreadScope.launch {
            val statsType = getStatsType()
            mainThreadScope.launch {
                view.updateDataOptions(state(), statsType)
            }
        }
    }

    /**
     * Reads selectedItemId from state when it runs, not from the caller's snapshot.
     */
    private suspend fun getStatsType(): ConsumptionContract.StatsType {
        val selectedItemId = state().selectedItemId
        val chosenItem = getAllItems().first { item -> item.id == selectedItemId }
        val authorization = authorizationUseCase.getEnabledAuthorization()
        val customerId = authorization.customerId!!
        val contracts = contractSource.getAll(customerId)
        return if (isNeto(contracts, chosenItem)) {
            ConsumptionContract.StatsType.NETO
        } else {
            ConsumptionContract.StatsType.DEFAULT
        }
    }

    /**
     * Null-tolerant addition: either side alone is returned as is, and both null gives null.
     */
    private fun Double?.plus(value: Double?): Double? {
        val first = this ?: return value
        val second = value ?: return first
        return first + second
    }

    /**
     * Nothing waits for this download. Node rows read before it finishes show whatever the source
     * already holds, and failures are only logged.
     */
    private fun downloadConsumptionNodes() {
        backgroundThreadScope.launch {
            try {
                consumptionNodeSource.download()
            } catch (e: IOException) {
                logger.e(e)
            } catch (e: HttpException) {
                logger.e(e)
            }
        }
    }

    /**
     * Returns node rows the current user may see. An empty node list returns early, before the
     * language or the customer is needed. For example, a node marked shownOnlyForNetoContracts is
     * dropped when isNeto is false for the item.
     */
    private suspend fun getConsumptionNodeConsumptionListItems(chosenItem: Item): List<ConsumptionListItem> {
        val consumptionNodes = consumptionNodeSource.getAllOrdered()
        if (consumptionNodes.isEmpty()) {
            return listOf()
        }
        // A selected language is required, and the locale check below compares its lowercase name.
        val selectedLanguage = localization.selectedLanguage!!
        val authorization = authorizationUseCase.getEnabledAuthorization()
        val customerId = authorization.customerId!!
        val customer = customerSource.getById(customerId)
        val contracts = contractSource.getAll(customerId)
        val manualMeterContract = chosenItem.hasManualCounter == true
        val smartMeterContract = chosenItem.hasSmartCounter == true
        val mainContract = contracts.firstOrNull { contract -> contract.items?.any { it.id == chosenItem.id } == true }
        // "Multiple objects" means the contract that holds the item lists more than one item. No
        // matching contract counts as zero.
        val multipleObjectsContract = (mainContract?.items?.size ?: 0) > 1
        val netoContract = isNeto(contracts, chosenItem)

        // Every condition must hold. Each URL check applies only to its own customer type, and a
        // missing customer record passes the primary-user check.
        val filteredNodes = consumptionNodes.filter { node ->
            node.localeVisibility?.contains(selectedLanguage.name.lowercase()) == true &&
                    (authorization.customerType != CustomerType.PRIVATE || node.privateUrl?.get(selectedLanguage) != null) &&
                    (authorization.customerType != CustomerType.BUSINESS || node.businessUrl?.get(selectedLanguage) != null) &&
                    (customer == null || customer.primaryUser || !node.shownOnlyForPrimaryUsers) &&
                    (smartMeterContract || !node.shownOnlyForSmartCounterContracts) &&
                    (manualMeterContract || !node.shownOnlyForManualCounterContracts) &&
                    (multipleObjectsContract || !node.shownOnlyForUsersWithMultipleObjects) &&
                    (netoContract || !node.shownOnlyForNetoContracts)
        }

        return filteredNodes.map { node ->
            ConsumptionNodeListItem(node)
        }
    }

    /**
     * Always false unless the NETO feature is enabled. Otherwise it uses the first contract
     * holding the item, and a null neto flag or no such contract gives false.
     */
    private fun isNeto(contracts: List<Contract>, chosenItem: Item): Boolean {
        if (!features.consumptionFeatures.contains(ConsumptionFeature.NETO)) {
            return false
        }
        return contracts.firstOrNull { contract -> contract.items?.any { it.id == chosenItem.id } == true }?.neto == true
    }
}
