package lv.cytavel.elektrum.notifications

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.notifications.NotificationProvider.ReadingsNotification
import lv.cytavel.elektrum.client.notifications.ReadingNotificationWorker
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsActivity
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.createProviders
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Turning on the electricity and gas reading reminders (a customer with both contracts) arms
 * an exact alarm for each; after a reboot BootBroadcastReceiver arms them again; an alarm's broadcast
 * posts the reminder and arms next month's.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingRemindersTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @Test
    fun remindersAreArmedReArmedAfterBootPostedAndArmedForNextMonth() {
        val app = RuntimeEnvironment.getApplication() as App
        createProviders(app)
        setUpFirebaseWithToken(app)
        // A reminder is posted only to a customer with a contract of its kind: janis (electricity
        // K-100, gas K-101), with his contracts as the dashboard downloads them after login.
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
        val toggles = listOf(R.id.notification_readings_electricity_allow_reminder_image_button,
            R.id.notification_readings_gas_allow_reminder_image_button).map { activity.findViewById<View>(it)!! }
        waitFor("rows set up") { toggles.all { it.isShown && it.hasOnClickListeners() } }
        toggles.forEach { click(it) }
        // The reminders the alarms are set for, with their times: one each, at the default time.
        fun armed() = alarms.scheduledAlarms.map {
            shadowOf(it.operation!!).savedIntent.getStringExtra(ReadingNotificationWorker.READINGS_NOTIFICATION) to it.triggerAtMs
        }.toSet()
        fun bothAt(time: Long) = ReadingsNotification.values().map { it.name to time }.toSet()
        waitFor("alarms armed") { armed().map { it.first }.toSet() == bothAt(0).map { it.first }.toSet() }
        val firstTime = alarms.peekNextScheduledAlarm()!!.triggerAtMs
        assertEquals(bothAt(firstTime), armed())

        // A reboot drops alarms; the boot broadcast arms the reminders again, for the same time.
        alarms.scheduledAlarms.toList().forEach { alarmManager.cancel(it.operation!!) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor("alarms re-armed") { armed() == bothAt(firstTime) }

        // The alarms go off at their time (the system drops them as it sends them): from then on the
        // app's clock reads that time. Their broadcasts reach ReadingsNotificationBroadcastReceiver.
        val provider = component.notificationProvider()
        val deviceField = provider.javaClass.getDeclaredField("device").apply { isAccessible = true }
        val device = deviceField.get(provider) as Device
        deviceField.set(provider, Proxy.newProxyInstance(Device::class.java.classLoader, arrayOf(Device::class.java)) { _, method, args ->
            if (method.name == "currentTimeMillis") firstTime else method.invoke(device, *args.orEmpty())
        })
        val fired = alarms.scheduledAlarms.toList()
        fired.forEach { alarmManager.cancel(it.operation!!) }
        fired.forEach { it.operation!!.send() }
        val localized = component.localization().createContext(app)
        val titles = ReadingsNotification.values().map { localized.getString(it.notificationTitle) }
        waitFor("reminders posted") { (postedNotificationTitles(app) + postedNotificationTitles(appContext)).containsAll(titles) }
        // Both are armed again for the same day and time a month later.
        val nextTime = Calendar.getInstance().apply { timeInMillis = firstTime; add(Calendar.MONTH, 1) }.timeInMillis
        waitFor("next month's alarms armed") { armed() == bothAt(nextTime) }
    }
}
