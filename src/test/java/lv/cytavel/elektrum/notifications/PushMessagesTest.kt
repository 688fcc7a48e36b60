/*
 * Checks push handling against StandIn.server, with FreshApp applied as a rule around each test
 * and the Firebase token store filled before anything asks for a token. One test feeds the
 * messaging service the raw intent Firebase's receiver would deliver, then waits for the posted
 * notification and the archive. One follows the device record on the server through login, token
 * refresh and logout. One starts the launcher activity as a tapped tray notification would and
 * runs the queued OPENED work directly.
 */
package lv.cytavel.elektrum.notifications

import android.content.Intent
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.notifications.ElektrumFirebaseMessagingService
import lv.cytavel.elektrum.client.ui.language.LanguageActivity
import lv.cytavel.elektrum.testing.FreshApp
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message reaches ElektrumFirebaseMessagingService as Firebase delivers it; a new
 * token is synced to the device; a tapped push opens the app, which reports it as opened.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @get:Rule val freshApp = FreshApp()

    @Test
    fun receivedPushIsShownMarkedUnreadAndArchiveDownloaded() {
        val app = RuntimeEnvironment.getApplication() as App
        setUpFirebaseWithToken(app)
        logInJanis(app)
        val provider = app.clientApplicationComponent!!.notificationProvider()
        val service = Robolectric.buildService(ElektrumFirebaseMessagingService::class.java).create().get()

        // The intent Firebase's receiver hands the service for a notification message.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").apply {
            putExtra("message_type", "gcm")
            putExtra("google.message_id", "m-501")
            // gcm.n.e set to 1 makes the library treat these extras as a notification message
            // built from gcm.n.title and gcm.n.body; id 501 is the app's own field, checked below
            // as the notification number.
            putExtra("gcm.n.e", "1")
            putExtra("gcm.n.title", "Jauns rēķins")
            putExtra("gcm.n.body", "Jums ir jauns rēķins.")
            putExtra("id", "501")
        })

        waitFor("notification posted") { postedNotificationTitles(app).contains("Jauns rēķins") }
        // Right after posting, 501 is still unread; the archive download may still be running, so
        // it is awaited separately.
        assertFalse(provider.isNotificationRead(501))
        waitFor("archive downloaded") { runBlocking { provider.getNotifications(CustomerType.PRIVATE) }.any { it.id == 501 } }
    }

    @Test
    fun deviceRecordCarriesTheTokenAndTheLoggedInUser() {
        val app = RuntimeEnvironment.getApplication() as App
        setUpFirebaseWithToken(app)
        logInJanis(app)
        val provider = app.clientApplicationComponent!!.notificationProvider()
        // Finds the device_information entry whose app_id is this install's and returns one field
        // as a string. It returns null when there is no entry, no field or a JSON null; a boolean
        // such as notifiable comes back as the string true.
        fun field(name: String) = StandIn.server.state().getAsJsonObject("device_information").entrySet()
            .map { it.value.asJsonObject }.firstOrNull { it.get("app_id")?.asString == provider.getAppId() }
            ?.get(name)?.takeUnless { it.isJsonNull }?.asString
        waitFor("janis's id posted") { field("user_id_private") == "U-1" }
        // The fetched token is kept with the posted information, so the device sync ends.
        waitFor("device sync done") { !provider.isDeviceSyncRequired() }
        // A second onNewToken replaces the token, and the record must then show the new one while
        // keeping user_id_private from the login.
        Robolectric.buildService(ElektrumFirebaseMessagingService::class.java).create().get().onNewToken("token-new-1")
        waitFor("new token posted") { field("firebase_token") == "token-new-1" && field("notifiable") == "true" && field("user_id_private") == "U-1" }

        // Logging out of the private type clears janis's private id from the record.
        Thread { runBlocking { app.clientApplicationComponent!!.authorizationUseCase().logout(CustomerType.PRIVATE) } }.start()
        // The logout runs in runBlocking on a separate thread while this thread polls; afterwards
        // the token must stay and only the private id must be gone.
        waitFor("id cleared") { field("user_id_private") == null && field("firebase_token") == "token-new-1" }
    }

    @Test
    fun openedPushIsReported() {
        val app = RuntimeEnvironment.getApplication() as App
        setUpFirebaseWithToken(app)
        val provider = app.clientApplicationComponent!!.notificationProvider()
        // Marked unread first, so the check after launch shows that opening the activity with id
        // 502 marked it read.
        provider.setNotificationAsUnread(502)

        // The tray starts the launcher activity with the push data as extras.
        val intent = Intent(app, LanguageActivity::class.java).putExtra("id", "502").putExtra("url", "elektrumApp://stockmarket")
        // setup() runs the activity's lifecycle with the id and url extras; the url is expected as
        // the data of the next activity it starts.
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        assertTrue(provider.isNotificationRead(502))
        assertEquals("elektrumApp://stockmarket", shadowOf(activity).nextStartedActivity.dataString)

        // Exactly one OPENED worker is expected. Running it sends the report, which the server
        // must then hold with id 502 and STAND_IN_TOKEN.
        val results = runEnqueuedWork(app, "OPENED")
        assertEquals(1, results.size)
        val opened = StandIn.server.state().getAsJsonArray("opened_notifications").map { it.asJsonObject }
        assertTrue(opened.any { it.get("id").asInt == 502 && it.get("firebase_token").asString == STAND_IN_TOKEN })
    }
}
