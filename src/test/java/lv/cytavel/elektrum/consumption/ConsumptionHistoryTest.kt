package lv.cytavel.elektrum.consumption

import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionActivity
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract
import lv.cytavel.elektrum.databinding.ClientMergeConsumptionStatsBinding
import lv.cytavel.elektrum.firstrun.ShadowCrashlyticsBuildId
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.notifications.initWorkManager
import lv.cytavel.elektrum.testing.FreshApp
import lv.cytavel.elektrum.testing.StandIn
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

/**
 * Job 21: consumption history opened with the intent NodeNavigatorImpl sends (an item id). The
 * default view is DAILY for the current month; the consumed total shown in the stats equals the
 * sum of the stand-in's daily consumptions of that month. A manual-only meter is forced to MONTHLY.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCrashlyticsBuildId::class])
class ConsumptionHistoryTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @get:Rule val freshApp = FreshApp()

    /** As after the first run: a language is chosen; WorkManager is up (no androidx.startup here). */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        initWorkManager(app)
        app.clientApplicationComponent!!.localization().setSelectedLanguage(Language.EN)
    }

    @Test
    fun dailyTotalComesFromStandInAndManualMeterIsMonthly() {
        logIn("janis", "parole1")
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.clientApplicationComponent!!
        // The dashboard downloads the contracts before it shows a consumption link.
        val headers = offMain { component.authorizationUseCase().getEnabledAuthorization() }
            .toHeaders(component.features(), component.appInfo())
        runBlocking(Dispatchers.IO) { component.contractsSource().download(headers, "C-1001") }

        val controller = Robolectric.buildActivity(ConsumptionActivity::class.java,
            ConsumptionActivity.newIntent(app, "O-1")).setup()
        val activity = controller.get()
        val totalView = activity.findViewById<android.view.View>(lv.cytavel.elektrum.R.id.consumption_default_consumption_stats_view)!!
        val totalText = ClientMergeConsumptionStatsBinding.bind(totalView).consumptionsStatsConsumptionTextView
        waitFor("consumed total", 20_000) { totalText.text.toString() != "-" && totalText.text.isNotEmpty() }

        // Expected: the stand-in's answer for the same month, summed and formatted like the view.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        val from = day.format(cal.time)
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        val to = day.format(cal.time)
        fun total(granularity: String, from: String, to: String): String {
            val body = get("consumptions?object_eic=40XLV-SMART-0001&granularity=$granularity&from=$from&to=$to", headers)
            val sum = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
                .getAsJsonArray("consumptions").sumOf { it.asJsonObject.get("value").asDouble }
            return DecimalFormat("#").apply {
                maximumFractionDigits = 2
                decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply { decimalSeparator = '.' }
            }.format(sum)
        }
        assertEquals(total("D", from, to), totalText.text.toString())
        assertEquals(ConsumptionContract.Granularity.DAILY, controller.get().presenter.state().granularity)

        // Hourly: yesterday's hours (the request runs from yesterday to today).
        activity.presenter.onGranularityClick(ConsumptionContract.Granularity.HOURLY)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        val hourly = total("H", day.format(yesterday.time), day.format(java.util.Date()))
        waitFor("hourly total") { totalText.text.toString() == hourly }

        // O-2 has only a manual counter: the granularity is forced to MONTHLY.
        val manual = Robolectric.buildActivity(ConsumptionActivity::class.java,
            ConsumptionActivity.newIntent(app, "O-2")).setup().get()
        waitFor("monthly for manual meter") {
            manual.presenter.state().granularity == ConsumptionContract.Granularity.MONTHLY
        }
    }

    private fun get(path: String, headers: Map<String, String>): String {
        val connection = URL(StandIn.server.baseUrl().trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
        return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
    }
}
