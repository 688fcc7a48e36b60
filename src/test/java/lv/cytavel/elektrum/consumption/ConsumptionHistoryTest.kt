package lv.cytavel.elektrum.consumption

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.ConsumptionChartView
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionActivity
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract
import lv.cytavel.elektrum.databinding.ClientItemConsumptionBinding
import lv.cytavel.elektrum.databinding.ClientMergeConsumptionStatsBinding
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.testing.FreshApp
import lv.cytavel.elektrum.testing.PHONE
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.assertOnScreen
import lv.cytavel.elektrum.testing.logIn
import lv.cytavel.elektrum.testing.offMain
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Consumption history opened with the intent NodeNavigatorImpl sends (an item id). The
 * default view is DAILY for the current month; the consumed total shown in the stats equals the
 * sum of the stand-in's daily consumptions of that month, and the list shows them day by day.
 * A manual-only meter is forced to MONTHLY.
 */
@RunWith(RobolectricTestRunner::class)
class ConsumptionHistoryTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @get:Rule val freshApp = FreshApp()

    /** As after the first run: a language is chosen. */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        app.clientApplicationComponent!!.localization().setSelectedLanguage(Language.EN)
    }

    @Test @Config(qualifiers = PHONE)
    fun dailyTotalComesFromStandInAndManualMeterIsMonthly() {
        val (activity, totalText) = open("janis", "parole1", "C-1001", "O-1")
        val app = RuntimeEnvironment.getApplication() as App
        waitFor("consumed total", 20_000) { totalText.text.toString() != "-" && totalText.text.isNotEmpty() }

        // Expected: the stand-in's answer for the shown month (the current one; on the 1st, the
        // previous one), summed and formatted like the view.
        val shown = Calendar.getInstance().apply { if (get(Calendar.DAY_OF_MONTH) == 1) add(Calendar.MONTH, -1) }
        val (first, last) = month(shown.timeInMillis, 0)
        assertEquals(total("40XLV-SMART-0001", "D", day.format(first.time), day.format(last.time)), totalText.text.toString())

        // The list: one row per day; its first row is the stand-in's earliest day of that month.
        val daily = consumptions("40XLV-SMART-0001", "D", day.format(first.time), day.format(last.time))
            .map { it.asJsonObject }.minByOrNull { it.get("date").asString }!!
        val months = activity.resources.getStringArray(R.array.months)
        val date = daily.get("date").asString
        assertEquals(listOf("${date.substring(8, 10).toInt()}. ${months[date.substring(5, 7).toInt() - 1].lowercase()}",
            kwh(daily.get("value").asDouble)), firstRow(activity))

        // Hourly, chosen with its button: yesterday's hours (the request runs from yesterday to yesterday).
        click(activity.findViewById<View>(R.id.consumption_hourly_button)!!)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        val hourly = total("40XLV-SMART-0001", "H", day.format(yesterday.time), day.format(yesterday.time))
        waitFor("hourly total") { totalText.text.toString() == hourly }

        // O-2 has only a manual counter: the granularity is forced to MONTHLY.
        val manual = Robolectric.buildActivity(ConsumptionActivity::class.java,
            ConsumptionActivity.newIntent(app, "O-2")).setup().get()
        waitFor("monthly for manual meter") {
            manual.presenter.state().granularity == ConsumptionContract.Granularity.MONTHLY
        }
    }

    /**
     * Address, period, comparison period and series as the user picks them on the screen, and the
     * touched-bar popup. anna's items O-6 and O-7 are both smart meters at the same address.
     */
    @Test @Config(qualifiers = PHONE)
    fun addressPeriodComparisonSeriesAndTouchedBarFollowTheStandIn() {
        val (activity, totalText) = open("anna", "parole2", "C-1002", "O-6")
        waitFor("consumed total", 20_000) { totalText.text.toString() != "-" && totalText.text.isNotEmpty() }
        fun o7Total(m: Pair<Calendar, Calendar>) = total("GAS-SMART-0007", "D", day.format(m.first.time), day.format(m.second.time))

        // The address dialog lists the items by id: O-6, O-7. Choosing O-7 shows its month.
        choose(activity.findViewById<View>(R.id.consumption_address_text_view)!!, 1)
        // The month shown by default: the current one; on the 1st, the previous one.
        val shown = month(System.currentTimeMillis(), if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1) 1 else 0)
        waitFor("O-7's month") { totalText.text.toString() == o7Total(shown) }

        // Period: the dialog offers months from the current one back; index 1 is the previous one.
        val previous = month(System.currentTimeMillis(), 1)
        choose(activity.findViewById<View>(R.id.consumption_default_consumed_datetime_text_view)!!, 1)
        waitFor("previous month's total") { totalText.text.toString() == o7Total(previous) }

        // Comparison series on, comparison period the current month (index 0; the default is the
        // month before the period): the first bar's popup shows day 1 of both months.
        click(activity.findViewById<View>(R.id.consumption_default_comparison_image_view)!!)
        choose(activity.findViewById<View>(R.id.consumption_default_comparison_consumed_datetime_text_view)!!, 0)
        val current = month(System.currentTimeMillis(), 0)
        val chart = activity.findViewById<ConsumptionChartView>(R.id.consumption_chart_view)!!
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        val comparisonRow = activity.findViewById<View>(R.id.consumption_touched_comparison_consumed_view_group)!!
        val months = activity.resources.getStringArray(R.array.months)
        fun date(c: Calendar) = "1. ${months[c.get(Calendar.MONTH)].lowercase()} ${c.get(Calendar.YEAR)}"
        val expected = listOf(date(previous.first), firstDay(previous), date(current.first), firstDay(current))
        waitFor("popup of the first bar: $expected") {
            touchFirstBar(chart)
            comparisonRow.isShown && expected == listOf(R.id.consumption_touched_consumed_datetime_text_view,
                R.id.consumption_touched_consumed_energy_text_view, R.id.consumption_touched_comparison_consumed_datetime_text_view,
                R.id.consumption_touched_comparison_consumed_energy_text_view).map(::text)
        }

        // Comparison series off: the chart's data sets drop it, and so does the popup.
        click(activity.findViewById<View>(R.id.consumption_default_comparison_image_view)!!)
        waitFor("popup without comparison") {
            touchFirstBar(chart)
            activity.findViewById<View>(R.id.consumption_touched_data_view_group)!!.isShown && !comparisonRow.isShown
        }
        assertEquals(expected[1], text(R.id.consumption_touched_consumed_energy_text_view))
    }

    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private lateinit var headers: Map<String, String>

    /** Logs in, downloads the customer's contracts (as the dashboard does) and opens the item's history. */
    private fun open(user: String, password: String, customerId: String, objectId: String): Pair<ConsumptionActivity, TextView> {
        logIn(user, password)
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.clientApplicationComponent!!
        headers = offMain { component.authorizationUseCase().getEnabledAuthorization() }
            .toHeaders(component.features(), component.appInfo())
        runBlocking(Dispatchers.IO) { component.contractsSource().download(headers, customerId) }
        val activity = Robolectric.buildActivity(ConsumptionActivity::class.java,
            ConsumptionActivity.newIntent(app, objectId)).setup().get()
        val totalView = activity.findViewById<View>(R.id.consumption_default_consumption_stats_view)!!
        return activity to ClientMergeConsumptionStatsBinding.bind(totalView).consumptionsStatsConsumptionTextView
    }

    /** The stand-in's consumptions of one meter, summed and formatted like the stats view. */
    private fun total(eic: String, granularity: String, from: String, to: String): String {
        val sum = consumptions(eic, granularity, from, to).sumOf { it.asJsonObject.get("value").asDouble }
        return DecimalFormat("#").apply {
            maximumFractionDigits = 2
            decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply { decimalSeparator = '.' }
        }.format(sum)
    }

    /** The first and last day of the month monthsBack before the one of timeMs. */
    private fun month(timeMs: Long, monthsBack: Int): Pair<Calendar, Calendar> {
        val first = Calendar.getInstance().apply { timeInMillis = timeMs; add(Calendar.MONTH, -monthsBack); set(Calendar.DAY_OF_MONTH, 1) }
        return first to (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
    }

    /** O-7's consumption of day 1 of the month (0 when the stand-in has none), formatted like the popup. */
    private fun firstDay(month: Pair<Calendar, Calendar>): String =
        kwh(consumptions("GAS-SMART-0007", "D", day.format(month.first.time), day.format(month.first.time))
            .firstOrNull()?.asJsonObject?.get("value")?.asDouble ?: 0.0)

    /** A value with two decimals and the unit, as the popup and the list rows show it. */
    private fun kwh(value: Double) = DecimalFormat("#.##").apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
        decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply { decimalSeparator = '.' }
    }.format(value) + " kWh"

    /** Date and consumption text of the list's first row, which the screen shows (within its scroll). */
    private fun firstRow(activity: ConsumptionActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.consumption_recycler_view)!!
        waitFor("first row") { list.findViewHolderForAdapterPosition(0) != null }
        assertOnScreen(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val row = ClientItemConsumptionBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        return listOf(row.itemConsumptionDatetimeTextView.text.toString(), row.itemConsumptionConsumptionTextView.text.toString())
    }

    private fun consumptions(eic: String, granularity: String, from: String, to: String) =
        JsonParser.parseString(get("consumptions?object_eic=$eic&granularity=$granularity&from=$from&to=$to", headers))
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("consumptions")

    /** The single-click listeners drop a click within 250 ms of the last one. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertOnScreen(view)
        view.performClick()
    }

    /** Clicks the view that opens a list dialog and picks the entry at index. */
    private fun choose(opener: View, index: Int) {
        val before = ShadowDialog.getLatestDialog()
        click(opener)
        waitFor("list dialog") { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView!!
        list.performItemClick(null, index, index.toLong())
    }

    /** Draws the chart as the screen does (bar positions come from drawing), then touches its left edge: bar 0. */
    private fun touchFirstBar(chart: ConsumptionChartView) {
        assertOnScreen(chart)
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, chart.height / 2f, 0))
    }

    private fun get(path: String, headers: Map<String, String>): String {
        val connection = URL(StandIn.server.baseUrl().trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
        return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
    }
}
