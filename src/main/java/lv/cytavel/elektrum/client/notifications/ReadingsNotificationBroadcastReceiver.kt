/*
 * Receives alarm broadcasts whose extras use the worker's keys, parses them, and hands the work to
 * ReadingNotificationWorker.processNotification on a background coroutine scope. A missing or
 * unknown reminder type drops the broadcast. A bad or absent customer type becomes null.
 */
package lv.cytavel.elektrum.client.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType

class ReadingsNotificationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val readingsNotification = getReadingsNotification(intent) ?: return
        val customerType = getCustomerType(intent)

        // launch returns at once, so onReceive finishes before the notification is processed.
        App.instance!!.clientApplicationComponent!!.backgroundThreadCoroutineScope().launch {
            ReadingNotificationWorker.processNotification(context, readingsNotification, customerType)
        }
    }

    private fun getReadingsNotification(intent: Intent): NotificationProvider.ReadingsNotification? {
        return try {
            // The elvis return inside try exits with null when the extra is absent, so only an
            // unknown name reaches the catch.
            val readingsNotificationStr = intent.getStringExtra(ReadingNotificationWorker.READINGS_NOTIFICATION) ?: return null
            return NotificationProvider.ReadingsNotification.valueOf(readingsNotificationStr)
        } catch (ex: IllegalArgumentException) {
            null
        }
    }

    private fun getCustomerType(intent: Intent): CustomerType? {
        return try {
            val customerTypeStr = intent.getStringExtra(ReadingNotificationWorker.CUSTOMER_TYPE) ?: return null
            return CustomerType.valueOf(customerTypeStr)
        } catch (ex: IllegalArgumentException) {
            null
        }
    }
}
