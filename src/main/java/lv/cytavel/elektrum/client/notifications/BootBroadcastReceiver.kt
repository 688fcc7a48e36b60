/*
 * On any broadcast it receives, it gets the notification provider from the app's component and
 * schedules local notifications once for each CustomerType value.
 */
package lv.cytavel.elektrum.client.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType

class BootBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Both !! assertions need the app instance and its component to be set before this runs.
        App.instance!!
            .clientApplicationComponent!!
            .notificationProvider()
            .run {
                CustomerType.values().forEach {
                    scheduleLocalNotifications(it)
                }
            }
    }
}
