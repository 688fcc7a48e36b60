package lv.cytavel.elektrum.notifications

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.firstrun.ShadowCrashlyticsBuildId
import lv.cytavel.elektrum.client.notifications.ElektrumFirebaseMessagingService
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeActivity
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 26: on the exchange price notification screen, turning on the price-rise alert and choosing
 * the daily time are saved and sent to device/market-price-settings for this device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCrashlyticsBuildId::class])
class ExchangeNotificationsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @Test
    fun riseAlertAndTimeAreSyncedToTheDevice() {
        val app = RuntimeEnvironment.getApplication() as App
        initWorkManager(app)
        setUpFirebaseWithToken(app)
        logInJanis(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val component = app.clientApplicationComponent!!
        val provider = component.notificationProvider()
        // The device is registered when Firebase hands the app its token.
        Robolectric.buildService(ElektrumFirebaseMessagingService::class.java).create().get().onNewToken("token-exchange")
        waitFor("device stored") { runBlocking { component.deviceSource().getFirst() } != null }
        fun settings(): JsonObject? = StandIn.server.state().getAsJsonArray("devices").map { it.asJsonObject }
            .firstOrNull { it.get("app_id").asString == provider.getAppId() }
            ?.get("market_price_settings")?.takeIf { it.isJsonObject }?.asJsonObject

        val controller = Robolectric.buildActivity(NotificationExchangeActivity::class.java,
            NotificationExchangeActivity.newIntent(app)).setup()
        val activity = controller.get()
        val riseWasOn = provider.getExchangeNotificationConfiguration().priceIncreaseEnabled
        click(activity.findViewById<View>(R.id.notification_exchange_notify_price_increase_image_button)!!)
        waitFor("rise alert synced") { settings()?.get("increase_notification_enabled")?.asBoolean == !riseWasOn }

        click(activity.findViewById<View>(R.id.notification_exchange_reminder_time_view_group)!!)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(7, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("time synced") { settings()?.get("delivery_seconds_after_midnight")?.asInt == 7 * 3600 + 30 * 60 }

        assertEquals(7, provider.getExchangeNotificationConfiguration().hourOfDay)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
