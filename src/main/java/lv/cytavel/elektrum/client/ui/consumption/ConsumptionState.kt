package lv.cytavel.elektrum.client.ui.consumption

import java.util.Calendar
import java.util.Collections
import java.util.HashMap

import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.ConsumptionChartView.DataOption
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract.EdgeCase
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract.Granularity

  /**
   * A [ConsumptionContract.State] implementation.
   *
   * @property device provides the current time.
   * @property enabledDataOptions data options being currently displayed by the chart.
   * Always modify this list, never assign it to a new instance.
   * */
  class ConsumptionState(
    private val device: Device,
    override var selectedItemId: String?,
    override var granularity: ConsumptionContract.Granularity,
    private val enabledDataOptions: MutableList<DataOption>,
    override var selectedNetoTab: ConsumptionContract.NetoTab,
    override val initialObjectId: String?,
    stateEdgeCases: List<EdgeCase>
  ) : ConsumptionContract.State {

    /**
     * One option per granularity, filled lazily with defaults by the getters.
     */
    private val datetimeRangeOptions =
      Collections.synchronizedMap(HashMap<Granularity, ConsumptionDatetimeOption>())
    private val comparisonDatetimeRangeOptions =
      Collections.synchronizedMap(HashMap<Granularity, ConsumptionDatetimeOption>())
    private val manualCounterDatetimeRangeOptions =
      Collections.synchronizedMap(HashMap<Granularity, ConsumptionDatetimeOption>())
    private val manualCounterComparisonDatetimeRangeOptions =
      Collections.synchronizedMap(HashMap<Granularity, ConsumptionDatetimeOption>())

    private lateinit var edgeCases: ArrayList<EdgeCase>

    init {
      edgeCases = ArrayList()
      if (stateEdgeCases.isEmpty()) {
        // Edge cases are worked out once, from the device time at construction. A state that lives
        // past midnight or past a month change keeps the edge cases it started with.
        val now = Calendar.getInstance()
        now.timeInMillis = device.currentTimeMillis()

        // in January manual counters keep separate monthly options
        if (now.get(Calendar.MONTH) == Calendar.JANUARY) {
          edgeCases.add(EdgeCase.FIRST_MONTH_MANUAL_COUNTER)
        }
        // on the first day of month the daily defaults move back one more month
        if (now.get(Calendar.DAY_OF_MONTH) == now.getActualMinimum(Calendar.DAY_OF_MONTH)) {
          edgeCases.add(EdgeCase.FIRST_DAY_OF_MONTH)
        }
      } else {
        edgeCases.addAll(stateEdgeCases)
      }
    }

    /**
     * This is the live backing list, not a copy.
     */
    override fun getEdgeCases(): List<EdgeCase> = edgeCases

    /**
     * An ordinary update also overwrites the manual counter entry. Manual counters therefore
     * follow the general selection, except for monthly options in January, which only change the
     * manual map.
     */
    override fun updateDatetimeRangeOption(datetimeRangeOption: ConsumptionDatetimeOption, manualCounter: Boolean) {
      val granularity = datetimeRangeOption.granularity

      // update manual counter state
      if (handleManualCounterEdgeCase(granularity, manualCounter)) {
        manualCounterDatetimeRangeOptions[granularity] = datetimeRangeOption
      } else {
        datetimeRangeOptions[granularity] = datetimeRangeOption

        // keep stored options for manual counters in sync
        manualCounterDatetimeRangeOptions[granularity] = datetimeRangeOption
      }
    }

    /**
     * A manual counter outside the January monthly case reads the shared map below, not the manual
     * map.
     */
    override fun getDatetimeRangeOption(granularity: Granularity, manualCounter: Boolean): ConsumptionDatetimeOption {

      // manual counters in the first month use their own options
      if (handleManualCounterEdgeCase(granularity, manualCounter)) {
        var datetimeOption = manualCounterDatetimeRangeOptions[granularity]
        if (datetimeOption == null) {
          // The edge case implies MONTHLY, so this default is the previous year.
          datetimeOption = createDatetimeOption(granularity, -1)
          manualCounterDatetimeRangeOptions[granularity] = datetimeOption
        }
        return datetimeOption
      }

      var datetimeOption = datetimeRangeOptions[granularity]
      if (datetimeOption == null) {
        // if no option is found for the provided granularity, set the default
        datetimeOption = createDatetimeOption(granularity, (if (granularity == Granularity.HOURLY) -1 else 0).let {
          if (handleFirstDayOfMonthEdgeCase(granularity)) it - 1 else it
        })
        datetimeRangeOptions[granularity] = datetimeOption
        manualCounterDatetimeRangeOptions[granularity] = datetimeOption
      }
      return datetimeOption
    }

    override fun updateComparisonDatetimeRangeOption(datetimeRangeOption: ConsumptionDatetimeOption, manualCounter: Boolean) {
      val granularity = datetimeRangeOption.granularity

      // update manual counter state
      if (handleManualCounterEdgeCase(granularity, manualCounter)) {
        manualCounterComparisonDatetimeRangeOptions[granularity] = datetimeRangeOption
      } else {
        comparisonDatetimeRangeOptions[granularity] = datetimeRangeOption

        // keep stored options for manual counters in sync
        manualCounterComparisonDatetimeRangeOptions[granularity] = datetimeRangeOption
      }
    }

    override fun getComparisonDatetimeOption(granularity: Granularity, manualCounter: Boolean)
        : ConsumptionDatetimeOption {

      // manual counters in the first month use their own options
      if (handleManualCounterEdgeCase(granularity, manualCounter)) {
        var datetimeOption = manualCounterComparisonDatetimeRangeOptions[granularity]
        if (datetimeOption == null) {
          // Two years back, one step behind the main default of the previous year.
          datetimeOption = createDatetimeOption(granularity, -2)
          manualCounterComparisonDatetimeRangeOptions[granularity] = datetimeOption
        }
        return datetimeOption
      }

      var datetimeOption = comparisonDatetimeRangeOptions[granularity]
      if (datetimeOption == null) {
        // if no option is found for the provided granularity, set the default
        datetimeOption = createDatetimeOption(granularity, (if (granularity == Granularity.HOURLY) -2 else -1).let {
          if (handleFirstDayOfMonthEdgeCase(granularity)) it - 1 else it
        })
        comparisonDatetimeRangeOptions[granularity] = datetimeOption

        // keep stored options for manual counters in sync
        manualCounterComparisonDatetimeRangeOptions[granularity] = datetimeOption
      }
      return datetimeOption
    }

    /**
     * Matching uses equals. Adding appends to the end, so the list order follows the toggle order,
     * and toggling never creates duplicates.
     */
    override fun toggleDataOption(dataOption: DataOption) {
      val index = enabledDataOptions.indexOf(dataOption)
      if (index == -1) enabledDataOptions.add(dataOption)
      else enabledDataOptions.removeAt(index)
    }

    override fun isDataOptionEnabled(dataOption: DataOption): Boolean
      = enabledDataOptions.contains(dataOption)

    /**
     * Creates a [ConsumptionDatetimeOption] for the given parameters.
     *
     * @param offset added to the current time: days for [Granularity.HOURLY],
     *  months for [Granularity.DAILY] and years for [Granularity.MONTHLY].
     * */
    private fun createDatetimeOption(granularity: Granularity, offset: Int): ConsumptionDatetimeOption {
      // This when is an expression, so a new granularity value will not compile until it gets a
      // branch here.
      return when (granularity) {
        Granularity.HOURLY -> Calendar.getInstance().run {
          timeInMillis = device.currentTimeMillis()
          add(Calendar.DAY_OF_MONTH, offset)

          ConsumptionDatetimeOption(
            granularity,
            timeInMillis
          )
        }
        Granularity.DAILY -> Calendar.getInstance().run {
          timeInMillis = device.currentTimeMillis()
          // Calendar.add pins the day to the new month's length: 31 March minus one month gives 28
          // or 29 February.
          add(Calendar.MONTH, offset)

          ConsumptionDatetimeOption(
            granularity,
            timeInMillis
          )
        }
        Granularity.MONTHLY -> Calendar.getInstance().run {
          timeInMillis = device.currentTimeMillis()
          // 29 February minus one year gives 28 February.
          add(Calendar.YEAR, offset)

          ConsumptionDatetimeOption(
            granularity,
            timeInMillis
          )
        }
      }
    }

    /**
     * This applies only to monthly options of manual counters while the state was created in
     * January.
     */
    private fun handleManualCounterEdgeCase(granularity: Granularity, manualCounter: Boolean): Boolean
      = manualCounter
        && granularity == Granularity.MONTHLY
        && getEdgeCases().contains(EdgeCase.FIRST_MONTH_MANUAL_COUNTER)

    /**
     * This affects only DAILY defaults created on the first day of a month.
     */
    private fun handleFirstDayOfMonthEdgeCase(granularity: Granularity): Boolean
      = granularity == Granularity.DAILY
        && getEdgeCases().contains(EdgeCase.FIRST_DAY_OF_MONTH)
  }
