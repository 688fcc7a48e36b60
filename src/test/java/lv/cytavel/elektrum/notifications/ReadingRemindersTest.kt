package lv.cytavel.elektrum.notifications

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.firstrun.ShadowCrashlyticsBuildId
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.notifications.NotificationProvider.ReadingsNotification
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsActivity
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Job 27: turning on the gas reading reminder (a customer with a gas contract) arms an exact alarm; the alarm's broadcast posts the
 * reminder; after a reboot BootBroadcastReceiver arms it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCrashlyticsBuildId::class])
class ReadingRemindersTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @Test
    fun reminderIsArmedPostedAndReArmedAfterBoot() {
        val app = RuntimeEnvironment.getApplication() as App
        initWorkManager(app)
        setUpFirebaseWithToken(app)
        // The reminder is posted only to a customer with a gas contract: janis, with his contracts
        // as the dashboard downloads them after login.
        logInJanis(app)
        val component = app.clientApplicationComponent!!
        runBlocking(Dispatchers.IO) {
            val authorization = component.authorizationUseCase().getEnabledAuthorization()
            component.contractsSource().download(authorization.toHeaders(component.features(), component.appInfo()), "C-1001")
        }
        // The component (built once per process by App) keeps the context it was built with, which
        // is where the app sets its alarms and posts; in a later test that is an earlier App.
        val appContext = component.context()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(appContext as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarms = shadowOf(alarmManager)

        val activity = Robolectric.buildActivity(NotificationReadingsActivity::class.java,
            NotificationReadingsActivity.newIntent(app, CustomerType.PRIVATE)).setup().get()
        val gasToggle = activity.findViewById<View>(R.id.notification_readings_gas_allow_reminder_image_button)!!
        waitFor("gas row set up") { gasToggle.isShown && gasToggle.hasOnClickListeners() }
        click(gasToggle)
        waitFor("alarm armed") { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()

        // The alarm goes off: its broadcast reaches ReadingsNotificationBroadcastReceiver.
        alarm!!.operation!!.send()
        val localized = component.localization().createContext(app)
        val title = localized.getString(ReadingsNotification.GAS.notificationTitle)
        waitFor("reminder posted") { (postedNotificationTitles(app) + postedNotificationTitles(appContext)).contains(title) }

        // A reboot drops alarms; the boot broadcast arms the reminder again.
        alarmManager.cancel(alarm.operation!!)
        assertNull(alarms.peekNextScheduledAlarm())
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor("alarm re-armed") { alarms.peekNextScheduledAlarm() != null }
        assertTrue(alarms.peekNextScheduledAlarm()!!.triggerAtMs > System.currentTimeMillis() - 60_000)
    }
}
