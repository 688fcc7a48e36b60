/*
 * Drives the exchange price notification screen under Robolectric and checks what StandIn.server
 * holds for this device after each step. The device is registered first through the messaging
 * service's onNewToken. Old-format settings are then written into the app's notification
 * preferences before the activity is built, so opening the screen must convert and upload them.
 * Each UI action (rise toggle, time picker, threshold dialog) is followed by a waitFor poll on
 * settings(). The expected values build on each other, so the steps only pass in this order.
 */
package lv.cytavel.elektrum.notifications

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.notifications.ElektrumFirebaseMessagingService
import lv.cytavel.elektrum.client.ui.notification.exchange.ExchangeConfigurationBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeActivity
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.createProviders
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * On the exchange price notification screen, settings an older version stored are converted
 * on opening; turning on the price-rise alert, choosing the daily time and setting the rise threshold
 * with its unit and VAT are saved and sent to device/market-price-settings for this device.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeNotificationsTest {
    companion object {
        /**
         * Only reads StandIn.server, so whatever its initialization does happens once, before any
         * test in the class runs.
         */
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @Test
    fun oldSettingsAlertTimeAndThresholdAreSyncedToTheDevice() {
        val app = RuntimeEnvironment.getApplication() as App
        createProviders(app)
        // The Firebase token store is filled before login and before registration, so a token is
        // already there when the app asks for one.
        setUpFirebaseWithToken(app)
        logInJanis(app)
        // The grant is made before the activity is built, so any permission check the screen makes
        // sees notifications as allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val component = app.clientApplicationComponent!!
        val provider = component.notificationProvider()
        // The device is registered when Firebase hands the app its token.
        Robolectric.buildService(ElektrumFirebaseMessagingService::class.java).create().get().onNewToken("token-exchange")
        // getFirst is a suspend call, so it runs in runBlocking; the poll ends only once the
        // device source holds a record, so registration has finished before the preferences are
        // written.
        waitFor("device stored") { runBlocking { component.deviceSource().getFirst() } != null }
        // Picks the server device whose app_id is this install's. It returns null when there is no
        // such device, or when market_price_settings is missing or not a JSON object, so every
        // poll below just keeps waiting in those cases.
        fun settings(): JsonObject? = StandIn.server.state().getAsJsonArray("devices").map { it.asJsonObject }
            .firstOrNull { it.get("app_id").asString == provider.getAppId() }
            ?.get("market_price_settings")?.takeIf { it.isJsonObject }?.asJsonObject

        // Settings an older version stored: thresholds in €/MWh without VAT, and no unit or VAT flag.
        app.getSharedPreferences("${app.packageName}.notifications", Context.MODE_PRIVATE).edit()
            .putString("exchangeNotificationConfiguration", """{"priceIncreaseEnabled":false,"priceIncreaseValue":120.0,""" +
                """"priceDecreaseEnabled":false,"priceDecreaseValue":40.0,"hourOfDay":19,"minute":0}""").commit()

        // commit() above wrote the old configuration synchronously, so it is already stored when
        // setup() runs the activity's lifecycle.
        val controller = Robolectric.buildActivity(NotificationExchangeActivity::class.java,
            NotificationExchangeActivity.newIntent(app)).setup()
        val activity = controller.get()
        // Opening the screen converts them to c/kWh with VAT and sends them.
        waitFor("old settings migrated and synced") {
            // Worked numbers: the stored 120.0 and 40.0 must arrive as threshold 12.0 and floor
            // 4.0, each divided by ten, with power_unit kWh and include_vat true; the trailing ==
            // true turns a null from settings() into false.
            settings()?.let { it.get("threshold")?.asDouble == 12.0 && it.get("floor")?.asDouble == 4.0 &&
                it.get("power_unit")?.asString == "kWh" && it.get("include_vat")?.asBoolean == true } == true
        }
        // The rise state is read rather than assumed, so the check only needs the click to flip
        // it: false becomes true, true becomes false.
        val riseWasOn = provider.getExchangeNotificationConfiguration().priceIncreaseEnabled
        click(activity.findViewById<View>(R.id.notification_exchange_notify_price_increase_image_button)!!)
        waitFor("rise alert synced") { settings()?.get("increase_notification_enabled")?.asBoolean == !riseWasOn }

        click(activity.findViewById<View>(R.id.notification_exchange_reminder_time_view_group)!!)
        // The latest dialog is the one the click just showed; the cast fails if the row opened
        // anything other than a TimePickerDialog.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(7, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 7:30 is sent as seconds after midnight: 7 * 3600 + 30 * 60 = 27000.
        waitFor("time synced") { settings()?.get("delivery_seconds_after_midnight")?.asInt == 7 * 3600 + 30 * 60 }

        assertEquals(7, provider.getExchangeNotificationConfiguration().hourOfDay)
        // After the change, the activity has set RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // The rise threshold dialog: it shows the stored value and unit; a value below 1 is refused.
        val tag = ExchangeConfigurationBottomSheetDialogFragment::class.java.name
        // Clicks the edit button, then waits until the fragment with the class-name tag has a
        // view. The bottom sheet goes through the fragment manager and is not there yet right
        // after the click.
        fun openRiseDialog(): View {
            click(activity.findViewById<View>(R.id.notification_exchange_increase_edit_button)!!)
            waitFor("threshold dialog") { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
            return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        }
        // The dialog counts as closed once no fragment with that tag remains; this is awaited
        // after both the refused save and the accepted one.
        fun closed() = waitFor("dialog closed") { activity.supportFragmentManager.findFragmentByTag(tag) == null }
        var dialog = openRiseDialog()
        val price = dialog.findViewById<EditText>(R.id.dialog_exchange_configuration_price_edit_text)!!
        // The migrated 12.0 is shown with two decimals, with the cents unit and with-VAT rows
        // selected, matching the kWh and include_vat values sent earlier.
        assertEquals("12.00", price.text.toString())
        assertTrue(dialog.findViewById<View>(R.id.dialog_exchange_configuration_price_cents_view_group)!!.isSelected)
        assertTrue(dialog.findViewById<View>(R.id.dialog_exchange_configuration_with_vat_view_group)!!.isSelected)
        // 0.5 is below 1, so saving shows the input-error toast; the dialog is still expected to
        // close afterwards.
        price.setText("0.5")
        click(dialog.findViewById<View>(R.id.dialog_exchange_configuration_edit_button)!!)
        assertEquals(app.getString(R.string.client_notification_exchange_input_error), ShadowToast.getTextOfLatestToast())
        closed()

        // €/MWh without VAT, 95.5: sent as entered, with its unit and VAT flag; the floor is kept.
        dialog = openRiseDialog()
        // The euro and without-VAT rows are selected before typing, so 95.5 is expected on the
        // server unchanged, with power_unit mWh and include_vat false.
        click(dialog.findViewById<View>(R.id.dialog_exchange_configuration_price_euro_view_group)!!)
        click(dialog.findViewById<View>(R.id.dialog_exchange_configuration_without_vat_view_group)!!)
        dialog.findViewById<EditText>(R.id.dialog_exchange_configuration_price_edit_text)!!.setText("95.5")
        click(dialog.findViewById<View>(R.id.dialog_exchange_configuration_edit_button)!!)
        closed()
        waitFor("threshold synced") {
            settings()?.let { it.get("threshold")?.asDouble == 95.5 && it.get("power_unit")?.asString == "mWh" &&
                it.get("include_vat")?.asBoolean == false } == true
        }
        // Only the rise threshold was edited, so the floor keeps its migrated 4.0; the delta of
        // 0.0 demands exact equality.
        assertEquals(4.0, settings()!!.get("floor").asDouble, 0.0)
        // The screen row shows the saved value formatted to two decimals, 95.5 as 95.50, next to
        // the without-VAT label.
        assertEquals("95.50", activity.findViewById<TextView>(R.id.notification_exchange_notify_price_increase_price_text_view)!!.text.toString())
        assertEquals(app.getString(R.string.client_exchange_without_vat_lowercase),
            activity.findViewById<TextView>(R.id.notification_exchange_notify_price_increase_vat_text_view)!!.text.toString())
    }
}
