/*
 * Hosts the consumption screen: it builds a Dagger component, gets the view, presenter and content
 * from it, and hands the presenter a State object. onCreate injects first, then sets the injected
 * content view, builds the State from the saved bundle or the launch intent, and passes it to the
 * presenter before calling presenter.onCreate. onSaveInstanceState writes each part of the State
 * under its own bundle key, and createState reads the same keys back, so the two must change
 * together. The presenter is cleaned up in onDestroy.
 */
package lv.cytavel.elektrum.client.ui.consumption

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.ConsumptionChartView
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.ConsumptionChartView.DataOption
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionComponent
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionComponentProvider
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract.EdgeCase
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract.Granularity
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract.NetoTab
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract.State
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionModule
import lv.cytavel.elektrum.client.ui.consumption.di.DaggerConsumptionComponent
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.databinding.ClientActivityConsumptionBinding

class ConsumptionActivity : BaseActivity(), ConsumptionComponentProvider {
    @Inject
    lateinit var device: Device

    @Inject
    lateinit var features: Features

    @Inject
    lateinit var view: ConsumptionContract.View

    @Inject
    lateinit var presenter: ConsumptionContract.Presenter

    @Inject
    lateinit var content: View

    /**
     * Created on first access, together with the view binding inflated here. The same instance is
     * returned by consumptionComponent(), so every caller shares one component for this activity
     * instance.
     */
    private val consumptionComponent: ConsumptionComponent by lazy {
        val consumptionBinding = ClientActivityConsumptionBinding.inflate(layoutInflater)
        DaggerConsumptionComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .consumptionModule(ConsumptionModule(consumptionBinding))
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContentView, because content comes from the component, and
        // before createState, which reads device and features.
        consumptionComponent().inject(this)
        setContentView(content)

        // set state
        val state = createState(savedInstanceState = savedInstanceState)
        // The State is set before presenter.onCreate, so the presenter starts from restored or
        // initial values.
        presenter.setState(state)

        presenter.onCreate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // save state
        val state = presenter.state()
        outState.putString(STATE_SELECTED_ITEM_ID, state.selectedItemId)
        outState.putString(STATE_GRANULARITY, state.granularity.name)

        // save default ranges and comparisons
        Granularity.values().apply {
            val datetimeOptions = mutableListOf<ConsumptionDatetimeOption>()
            val comparisonDatetimeOptions = mutableListOf<ConsumptionDatetimeOption>()
            forEach { granularity ->
                datetimeOptions.add(state.getDatetimeRangeOption(granularity = granularity, manual = false))
                comparisonDatetimeOptions.add(state.getComparisonDatetimeOption(granularity = granularity, manual = false))
            }
            outState.putParcelableArrayList(STATE_DATETIME_OPTIONS, ArrayList(datetimeOptions))
            outState.putParcelableArrayList(STATE_COMPARISON_DATETIME_OPTIONS, ArrayList(comparisonDatetimeOptions))
        }

        // save manual ranges and comparisons
        Granularity.values().apply {
            val manualDatetimeOptions = mutableListOf<ConsumptionDatetimeOption>()
            val manualComparisonDatetimeOptions = mutableListOf<ConsumptionDatetimeOption>()
            forEach { granularity ->
                manualDatetimeOptions.add(state.getDatetimeRangeOption(granularity = granularity, manual = true))
                manualComparisonDatetimeOptions.add(state.getComparisonDatetimeOption(granularity = granularity, manual = true))
            }
            outState.putParcelableArrayList(STATE_MANUAL_DATETIME_OPTIONS, ArrayList(manualDatetimeOptions))
            outState.putParcelableArrayList(STATE_MANUAL_COMPARISON_DATETIME_OPTIONS, ArrayList(manualComparisonDatetimeOptions))
        }

        // Only the names of enabled options are saved. For example, if DEFAULT_CONSUMPTION and
        // AVERAGE_CONSUMPTION are enabled, the list is ["DEFAULT_CONSUMPTION",
        // "AVERAGE_CONSUMPTION"].
        outState.putStringArrayList(STATE_ENABLED_DATA_OPTIONS, ArrayList(DataOption.values().filter(state::isDataOptionEnabled).map(transform = DataOption::name)))
        outState.putString(STATE_SELECTED_NETO_TAB, state.selectedNetoTab.name)
        outState.putStringArrayList(STATE_EDGE_CASES, state.getEdgeCases().map { it.name }.toCollection(arrayListOf()))
    }

    override fun consumptionComponent(): ConsumptionComponent = consumptionComponent

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the activity's own teardown.
        presenter.cleanup()
    }

    private fun createState(savedInstanceState: Bundle?): State {
        // A saved id takes precedence. On a fresh start the intent must have extras with a
        // non-null EXTRA_INITIAL_OBJECT_ID, otherwise the !! throws a NullPointerException.
        val selectedItemId = savedInstanceState?.getString(STATE_SELECTED_ITEM_ID) ?: intent.extras!!.getString(EXTRA_INITIAL_OBJECT_ID)!!
        // Falls back to DAILY. A saved name that no longer matches a Granularity constant makes
        // valueOf throw IllegalArgumentException.
        val granularity = savedInstanceState?.getString(STATE_GRANULARITY)?.let(block = Granularity::valueOf) ?: Granularity.DAILY
        val enabledDataOptionsStr = savedInstanceState?.getStringArrayList(STATE_ENABLED_DATA_OPTIONS)
        // Defaults are used only when nothing was saved. A saved empty list restores as no enabled
        // options, not as the country defaults.
        val enabledOptions = enabledDataOptionsStr?.map(transform = DataOption::valueOf)?.toMutableList() ?: createEnabledDataOptions()
        val selectedNetoTab = NetoTab.valueOf(savedInstanceState?.getString(STATE_SELECTED_NETO_TAB) ?: NetoTab.CONSUMED.name)
        // This is set only on first creation and is null after recreation, even though the extra
        // is still in the intent.
        val initialMeterId = if (savedInstanceState == null) intent?.extras?.getString(EXTRA_INITIAL_OBJECT_ID) else null
        // With no saved list, the state starts with no edge cases.
        val edgeCases = savedInstanceState
            ?.getStringArrayList(STATE_EDGE_CASES)
            ?.map(EdgeCase::valueOf)
            ?: mutableListOf()
        // The State is constructed first, then the four saved option lists are replayed into it in
        // order: default ranges, default comparisons, manual ranges, manual comparisons. On a
        // fresh start orEmpty makes each list empty, so the State keeps its own initial ranges.
        val state: State = ConsumptionState(
            device = device,
            selectedItemId = selectedItemId,
            granularity = granularity,
            enabledDataOptions = enabledOptions,
            selectedNetoTab = selectedNetoTab,
            initialObjectId = initialMeterId,
            stateEdgeCases = edgeCases
        )

        // restore datetime options
        savedInstanceState?.getParcelableArrayList<ConsumptionDatetimeOption>(STATE_DATETIME_OPTIONS).orEmpty().forEach { option ->
            state.updateDatetimeRangeOption(option = option, manual = false)
        }

        // restore comparison datetime options
        savedInstanceState?.getParcelableArrayList<ConsumptionDatetimeOption>(STATE_COMPARISON_DATETIME_OPTIONS).orEmpty().forEach { option ->
            state.updateComparisonDatetimeRangeOption(option = option, manual = false)
        }

        // restore manual datetime options
        savedInstanceState?.getParcelableArrayList<ConsumptionDatetimeOption>(STATE_MANUAL_DATETIME_OPTIONS).orEmpty().forEach { option ->
            state.updateDatetimeRangeOption(option = option, manual = true)
        }

        // restore manual comparison datetime options
        savedInstanceState?.getParcelableArrayList<ConsumptionDatetimeOption>(STATE_MANUAL_COMPARISON_DATETIME_OPTIONS).orEmpty().forEach { option ->
            state.updateComparisonDatetimeRangeOption(option = option, manual = true)
        }

        return state
    }

    /**
     * For Country.LT the chart starts with only DEFAULT_CONSUMPTION. Every other country starts
     * with default, average and transferred consumption.
     */
    private fun createEnabledDataOptions(): MutableList<ConsumptionChartView.DataOption> {
        return if (features.country == Country.LT) {
            mutableListOf(ConsumptionChartView.DataOption.DEFAULT_CONSUMPTION)
        } else {
            mutableListOf(
                ConsumptionChartView.DataOption.DEFAULT_CONSUMPTION,
                ConsumptionChartView.DataOption.AVERAGE_CONSUMPTION,
                ConsumptionChartView.DataOption.TRANSFERRED_CONSUMPTION
            )
        }
    }

    companion object {
        /**
         * The intent extra key is written by newIntent and read by createState. The STATE_ keys
         * are shared between onSaveInstanceState and createState.
         */
        private const val EXTRA_INITIAL_OBJECT_ID = "initial_object_id"
        private const val STATE_SELECTED_ITEM_ID = "selected_item_id"
        private const val STATE_GRANULARITY = "granularity"
        private const val STATE_DATETIME_OPTIONS = "datetime_options"
        private const val STATE_COMPARISON_DATETIME_OPTIONS = "comparison_datetime_options"
        private const val STATE_MANUAL_DATETIME_OPTIONS = "manual_datetime_options"
        private const val STATE_MANUAL_COMPARISON_DATETIME_OPTIONS = "manual_comparison_datetime_options"
        private const val STATE_ENABLED_DATA_OPTIONS = "enabled_data_options"
        private const val STATE_SELECTED_NETO_TAB = "selected_neto_tab"
        private const val STATE_EDGE_CASES = "edge_cases"

        /**
         * initialObjectId is typed nullable here, but createState needs a non-null value when the
         * activity starts without saved state.
         */
        fun newIntent(ctx: Context, initialObjectId: String?) = Intent(ctx, ConsumptionActivity::class.java).apply {
            putExtra(EXTRA_INITIAL_OBJECT_ID, initialObjectId)
        }
    }
}
