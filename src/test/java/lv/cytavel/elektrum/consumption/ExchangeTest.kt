/*
 * Robolectric tests for the price screens that check what the screens show against values worked
 * out here from the data of StandIn.server. JUnit runs the FreshApp rule around each test and its
 * setUp. Touching StandIn.server before the class makes its first access happen before any screen
 * asks it for data. The tutorial test pages a ViewPager2 forward and back. The day-view test
 * fetches raw market prices, averages them with the app's own price format, and follows a unit and
 * VAT change. The alert test registers a device, then creates, re-saves and deletes an alert
 * through the reminder sheet's presenter, and reads each result from the server's state.
 */
package lv.cytavel.elektrum.consumption

import lv.cytavel.elektrum.testing.offMain
import lv.cytavel.elektrum.databinding.ClientItemExchangePriceBinding
import lv.cytavel.elektrum.client.ui.exchange.adapter.price.ExchangePriceAdapter
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthFragment
import lv.cytavel.elektrum.client.data.model.ExchangePrice
import lv.cytavel.elektrum.client.ui.exchange.ExchangeReminderTimeOption
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayFragment
import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.exchangetutorial.ExchangeTutorialActivity
import lv.cytavel.elektrum.testing.FreshApp
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.testing.PHONE
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.assertOnScreen
import lv.cytavel.elektrum.testing.logIn
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Exchange prices (from the stockmarket deeplink), a one-hour price alert, tutorial. */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    /**
     * Runs once before any test of the class, so whatever the first read of StandIn.server sets up
     * is done before an activity starts a request.
     */
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    /** As after the first run: a language is chosen. */
    @Before
    fun setUp() {
        // JUnit applies the FreshApp rule outside the @Before methods, so English is selected on
        // the state the rule has prepared. Each app.getString in the assertions then yields the
        // same English text the screen shows.
        app.clientApplicationComponent!!.localization().setSelectedLanguage(Language.EN)
    }

    @get:Rule val freshApp = FreshApp()

    /**
     * A getter, not a stored value, so each use reads the application of the test that is running
     * now.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun tutorialShowsFourStepsFromTheDayViewIntent() {
        // This test has no PHONE qualifier, so it runs with Robolectric's default screen
        // configuration.
        val activity = Robolectric.buildActivity(ExchangeTutorialActivity::class.java,
            ExchangeTutorialActivity.newIntent(app)).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.exchange_tutorial_view_pager)!!
        val step = activity.findViewById<android.widget.TextView>(R.id.exchange_tutorial_step_text_view)!!
        val previous = activity.findViewById<View>(R.id.exchange_tutorial_previous_image_button)!!
        val next = activity.findViewById<View>(R.id.exchange_tutorial_next_image_button)!!
        // There are four pages, indices 0 to 3. The images and texts lists below are indexed by
        // page in the same order.
        assertEquals(4, pager.adapter!!.itemCount)
        val images = listOf(R.drawable.client_img_exchange_tutorial_step_1, R.drawable.client_img_exchange_tutorial_step_2,
            R.drawable.client_img_exchange_tutorial_step_3, R.drawable.client_img_exchange_tutorial_step_4)
        val texts = listOf(R.string.client_exchange_app_widget_tutorial_step_1, R.string.client_exchange_app_widget_tutorial_step_2,
            R.string.client_exchange_app_widget_tutorial_step_3, R.string.client_exchange_app_widget_tutorial_step_4)
        // Page i (the adapter's fragment "f<i>") shows its own image and text; the step number is i + 1.
        fun shows(i: Int) {
            // The current item changes before the page fragment has a view, so the wait needs both
            // conditions. Each poll idles 100 ms so the pager's scroll and fragment creation can
            // move on.
            waitFor("page ${i + 1}") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                pager.currentItem == i && activity.supportFragmentManager.findFragmentByTag("f$i")?.view != null
            }
            // The step counter is one-based: on page index 2 it reads "3".
            assertEquals("${i + 1}", step.text.toString())
            val page = activity.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
            assertEquals(app.getString(texts[i]), page.findViewById<android.widget.TextView>(R.id.exchange_tutorial_step_text_view)!!.text.toString())
            // ShadowDrawable.createdFromResId tells which drawable resource the image view was
            // loaded from, so the check compares resource ids rather than pixels.
            assertEquals(images[i], shadowOf(page.findViewById<android.widget.ImageView>(R.id.exchange_tutorial_step_image_view)!!.drawable).createdFromResId)
        }
        // The buttons drop clicks within 250 ms of the last (and of clock start, at 100 ms).
        fun click(button: View) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); button.performClick() }
        shows(0)
        // INVISIBLE, not GONE: on the first page the previous button is hidden but keeps its place
        // in the layout.
        assertEquals(View.INVISIBLE, previous.visibility)
        // Three clicks on next reach index 3, the last page, where next is hidden in turn.
        for (i in 1..3) { click(next); shows(i) }
        assertEquals(View.INVISIBLE, next.visibility)
        assertEquals(View.VISIBLE, previous.visibility)
        // Going back from the last page to index 2 must bring next back into view.
        click(previous)
        shows(2)
        assertEquals(View.VISIBLE, next.visibility)
        // The back button finishes the activity, and isFinishing shows it.
        click(activity.findViewById(R.id.exchange_tutorial_back_image_button)!!)
        assertTrue("closed", activity.isFinishing)
    }

    @Test @Config(qualifiers = PHONE)
    fun dayViewShowsTodaysAverageFromStandInPrices() {
        // (The stockmarket deeplink that opens this screen is DeeplinkTest's.)
        val activity = Robolectric.buildActivity(ExchangeActivity::class.java, ExchangeActivity.newIntent(app)).setup().get()
        // The database starts empty: the day view's refresh on resume downloads the prices, and
        // the update event reloads the charts and the average and best-hours panels.
        val average = activity.findViewById<android.widget.TextView>(R.id.exchange_average_price_price_text_view)!!
        val bestHours = activity.findViewById<android.widget.TextView>(R.id.exchange_day_best_time_text_view)!!
        // The 20 s timeout allows for the first price download. A text starting with "--" counts
        // as the not-yet-loaded state.
        waitFor("today's average", 20_000) { average.text.isNotEmpty() && !average.text.startsWith("--") }
        assertTrue("best hours shown", bestHours.text.isNotEmpty())
        // Tomorrow's prices are known (more than 3): a second chart, offered by the next button.
        val charts = activity.findViewById<RecyclerView>(R.id.exchange_day_recycler_view)!!
        // Two items mean two charts: today's and tomorrow's.
        assertEquals(2, charts.adapter!!.itemCount)
        val next = activity.findViewById<android.widget.Button>(R.id.exchange_navigation_next_button)!!
        assertEquals(View.VISIBLE, next.visibility)
        assertEquals(app.getString(R.string.client_exchange_tomorrow), next.text.toString())

        // Expected: the stand-in's prices of today (local day), first 24.
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // start is today's local midnight and end is exactly 86,400,000 ms later.
        val start = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val end = start.timeInMillis + 24 * 3600_000L
        // The request range is one UTC date wider on each side than the local day. For example, at
        // UTC+2 local midnight is 22:00 UTC of the day before, so that hour would be missed if the
        // request began on the local date. The filter below then keeps only times in [start, end).
        val body = URL(StandIn.server.baseUrl().trimEnd('/') + "/market-prices?from_date=" + fmt.format(start.time.time - 86_400_000L)
            + "&to_date=" + fmt.format(end + 86_400_000L)).readText()
        // The Z pattern parses numeric offsets such as +0000, so parse returns an absolute time
        // that can be compared with the local window.
        val priceDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        val prices = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").getAsJsonArray("market_prices")
            .map { it.asJsonObject }
            .filter { val t = priceDate.parse(it.get("date").asString)!!.time; t >= start.timeInMillis && t < end }
            .map { it.get("value").asDouble }
            .take(24)
        // Rounded like the app's price format; each hour converted first, then averaged.
        fun expected(convert: (Double) -> Double) =
            ExchangeDataFormattingFactory().createPriceDecimalFormat().format(prices.map(convert).average())
        // Default: c/kWh (€/MWh / 10), without VAT.
        val first = expected { it / 10 }
        // startsWith rather than equality, because the view adds a unit after the number.
        assertTrue("${average.text} should start with $first", average.text.startsWith(first))

        // Unit and VAT choice: saved, broadcast, and the day view recomputes in €/MWh with 21% VAT (LV).
        // The user taps the unit button (on the price list's first row), then the VAT button, and
        // picks an option from each list.
        fun choose(button: Int, option: String) {
            // Idling 1 s gets past the single-click guard. The idle after the click lets the list
            // dialog show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertOnScreen(activity.findViewById(button)!!)
            activity.findViewById<View>(button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
            // Finds the option by its label, not its position. first throws if no entry has that
            // label.
            val at = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == option }
            // The item's view is built from the adapter so the click looks like a tap on a real
            // row.
            list.performItemClick(list.adapter.getView(at, null, list), at, at.toLong())
            // Draining the looper lets the save and broadcast run before the test computes its
            // next expectation.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The unit button sits on the price list's first row, which is why choose asserts it is on
        // screen before clicking.
        choose(R.id.exchange_item_price_button, app.getString(ExchangePrice.EURO_PER_MHW.stringResId))
        choose(R.id.exchange_vat_button, app.getString(R.string.client_exchange_with_vat))
        // €/MWh needs no division by 10. VAT adds 21%: a price of 50 becomes 60.5 before
        // averaging.
        val second = expected { it + 0.21 * it }
        waitFor("average in €/MWh with VAT: $second") { average.text.startsWith(second) }
        // After the change, the screen's own price button shows the unit chosen on the row's
        // button.
        assertEquals(app.getString(ExchangePrice.EURO_PER_MHW.stringResId), activity.findViewById<android.widget.Button>(R.id.exchange_price_button)!!.text.toString())
        assertEquals(app.getString(R.string.client_exchange_with_vat), activity.findViewById<android.widget.Button>(R.id.exchange_vat_button)!!.text.toString())

        // Month view (its button): one chart per month from the local prices.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertOnScreen(activity.findViewById(R.id.exchange_month_button)!!)
        activity.findViewById<View>(R.id.exchange_month_button)!!.performClick()
        fun months() = activity.supportFragmentManager.fragments.filterIsInstance<ExchangeMonthFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.exchange_month_recycler_view)
        // The month fragment and its list are created asynchronously. months() returns null until
        // they exist, and the count is taken as 0 meanwhile.
        waitFor("month charts") { (months()?.adapter?.itemCount ?: 0) > 0 }
        // It opens on the current month, which the presenter puts last.
        waitFor("current month shown") { (months()!!.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == months()!!.adapter!!.itemCount - 1 }
    }

    @Test @Config(qualifiers = PHONE)
    fun priceAlertForOneHourIsCreatedAndDeleted() {
        // The alert needs a logged-in user whose device the server knows.
        logIn("janis", "parole1")
        val component = app.clientApplicationComponent!!
        // The device is registered when Firebase hands the app its push token.
        component.notificationProvider().onNewToken("token-alerts")
        // The local device store is read with runBlocking inside offMain, away from the main
        // thread. It becomes non-null once the token has been registered.
        waitFor("device stored", 20_000) { offMain { runBlocking { component.deviceSource().getFirst() } } != null }
        val activity = Robolectric.buildActivity(ExchangeActivity::class.java, ExchangeActivity.newIntent(app)).setup().get()
        val day = activity.supportFragmentManager.fragments.filterIsInstance<ExchangeDayFragment>().first()
        // refreshData returns a Job, and join blocks until the price download has finished.
        runBlocking { day.refreshData().join() }
        // The target is the start of the hour two hours ahead, so even 1 h before it is still in
        // the future. For example, at 14:35 the hour is 16:00 and the reminder is due at 15:00.
        val hour = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val list = activity.findViewById<RecyclerView>(R.id.exchange_recycler_view)!!
        // Returns an empty list until the adapter is an ExchangePriceAdapter, so the waits can
        // poll before the list is set up.
        fun prices() = (list.adapter as? ExchangePriceAdapter)?.items.orEmpty()
        waitFor("price rows", 20_000) { prices().any { it.exchangeItem.from.ms() == hour.timeInMillis } }

        // The bell on the row of that hour opens the reminder sheet; 1 h before is chosen and saved.
        fun bell(): ExchangeReminderBottomSheetDialogFragment {
            // If no row matches, indexOfFirst gives -1 and the view-holder lookup below fails on
            // !!.
            val position = prices().indexOfFirst { it.exchangeItem.from.ms() == hour.timeInMillis }
            // The single-click listener drops clicks within 250 ms of the clock's start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            shadowOf(Looper.getMainLooper()).idle()
            val row = ClientItemExchangePriceBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
            assertOnScreen(row.exchangePriceAlertImageButton)
            row.exchangePriceAlertImageButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.fragments.filterIsInstance<ExchangeReminderBottomSheetDialogFragment>().first()
        }
        val dialog = bell()
        // The sheet is driven through its presenter: a time option is chosen, then saved.
        dialog.presenter.onTimeOptionChosen(ExchangeReminderTimeOption.BEFORE_1_HOUR)
        dialog.presenter.onSaveClick()
        // The server stores the alert time in seconds, so the hour's milliseconds are divided by
        // 1000 before comparing.
        waitFor("alert stored") { alerts().any { it.get("timestamp").asLong == hour.timeInMillis / 1000 } }
        val stored = alerts().first { it.get("timestamp").asLong == hour.timeInMillis / 1000 }
        // BEFORE_1_HOUR is stored as 3600 s, and BEFORE_10_MIN later as 600 s.
        assertEquals(3600, stored.get("delivery_seconds_before").asInt)
        // The value is the hour's price in the default unit (c/kWh = €/MWh / 10, no VAT), 2 decimals.
        val raw = prices().first { it.exchangeItem.from.ms() == hour.timeInMillis }.exchangeItem.value
        // The tolerance of 0.0051 covers rounding to two decimals (at most 0.005) plus
        // floating-point error.
        assertEquals(raw / 10, stored.get("value").asDouble, 0.0051)

        // The host reloads; the bell now opens the stored alert, showing the same price; a new time
        // saved posts the same price again.
        fun reloaded(id: Long) = waitFor("dialog closed and rows reloaded") {
            // Both conditions are needed: the sheet must be gone, and the reloaded rows must carry
            // the alert id, before the bell is tapped again.
            activity.supportFragmentManager.fragments.none { it is ExchangeReminderBottomSheetDialogFragment } &&
                prices().any { p -> p.device?.marketPriceAlerts?.any { it.id == id } == true }
        }
        reloaded(stored.get("id").asLong)
        val second = bell()
        // A second tap on the bell opens the sheet on the stored alert, not on a new one.
        assertEquals(stored.get("id").asLong, second.presenter.state().marketPriceAlert.id)
        val shown = second.requireView().findViewById<android.widget.TextView>(R.id.dialog_exchange_reminder_price_text_view)!!
        // The number is followed by a space and then the unit.
        assertTrue("${shown.text}", shown.text.startsWith(ExchangeDataFormattingFactory().createPriceDecimalFormat().format(stored.get("value").asDouble) + " "))
        second.presenter.onTimeOptionChosen(ExchangeReminderTimeOption.BEFORE_10_MIN)
        second.presenter.onSaveClick()
        // After the second save the server holds two alerts for that timestamp. last picks the
        // newer one, which must carry the same value exactly.
        waitFor("alert saved again") { alerts().count { it.get("timestamp").asLong == hour.timeInMillis / 1000 } == 2 }
        val again = alerts().last { it.get("timestamp").asLong == hour.timeInMillis / 1000 }
        assertEquals(600, again.get("delivery_seconds_before").asInt)
        assertEquals(stored.get("value").asDouble, again.get("value").asDouble, 0.0)

        // Disabling and saving deletes the alert the bell opens.
        reloaded(again.get("id").asLong)
        val third = bell()
        val id = third.presenter.state().marketPriceAlert.id
        // onEnableClick switches the alert off, and the save that follows deletes it on the server
        // instead of storing it.
        third.presenter.onEnableClick()
        third.presenter.onSaveClick()
        waitFor("alert deleted") { alerts().none { it.get("id").asLong == id } }
    }

    /**
     * Collects the alerts of every device in the server's state. A device without a
     * market_price_alerts array adds nothing.
     */
    private fun alerts() = StandIn.server.state().getAsJsonArray("devices")
        .flatMap { it.asJsonObject.getAsJsonArray("market_price_alerts")?.map { a -> a.asJsonObject } ?: emptyList() }
}
