/*
 * Checks that a 503 maintenance answer during an API call sends the app to MaintenanceActivity,
 * and that the notice's back image closes it. The FreshApp rule supplies the app for each test,
 * and the companion touches StandIn.server before any test runs. The test puts LanguageActivity on
 * screen, turns maintenance on for one update-check call only, and expects a null result from that
 * call. It then takes the intent the app started, checks its target and CLEAR_TASK flag, and
 * builds the notice from that same intent.
 */
package lv.cytavel.elektrum.entry

import android.view.View
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.language.LanguageActivity
import lv.cytavel.elektrum.client.ui.maintenance.MaintenanceActivity
import lv.cytavel.elektrum.testing.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import lv.cytavel.elektrum.testing.FreshApp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With the app on screen and the stand-in answering 503 (maintenance), an API call makes
 * MaintenanceInterceptor open MaintenanceActivity as the only screen; its back button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    @get:Rule val freshApp = FreshApp()

    companion object {
        // Reading the object property runs StandIn's initialisation once per class, ahead of every
        // test and of the app's first request.
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @Test
    fun serviceUnavailableOpensMaintenanceNotice() {
        val app = (RuntimeEnvironment.getApplication() as App)
        // An activity on screen before the call, so the app has a foreground screen to replace
        // with the notice.
        Robolectric.buildActivity(LanguageActivity::class.java).setup()
        StandIn.server.setMaintenance(true)
        // The finally restores normal answers even if the call throws, so later tests on the
        // shared server do not get 503.
        val version = try {
            // The dashboard's update check, one of the calls a screen makes.
            runBlocking(Dispatchers.IO) { app.clientApplicationComponent!!.appVersionSource().getLatestAppVersion() }
        } finally {
            StandIn.server.setMaintenance(false)
        }
        // Under maintenance the version source yields null rather than throwing.
        assertNull(version)

        // nextStartedActivity removes the intent from the application's queue, so it is read only
        // once.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MaintenanceActivity::class.java.name, started.component!!.className)
        // With FLAG_ACTIVITY_CLEAR_TASK the notice replaces the whole task, so back cannot return
        // to the screen beneath.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The notice is built from the captured intent, so it sees the same extras and flags the
        // app sent.
        val notice = Robolectric.buildActivity(MaintenanceActivity::class.java, started).setup().get()
        click(notice.findViewById<View>(R.id.image_back)!!)
        assertTrue(notice.isFinishing)
    }
}
