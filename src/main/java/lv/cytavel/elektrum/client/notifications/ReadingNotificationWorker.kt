/*
 * Parses a readings-reminder request, checks that the reminder still applies to the customer, then
 * posts a high-priority notification that opens the app. WorkManager reaches this through doWork,
 * which reads the reminder and customer type from input data. The broadcast receiver calls
 * processNotification directly. When the reminder no longer applies at all, it returns without
 * rescheduling. When the customer has no matching contracts, or after a notification is posted, it
 * asks the notification provider to schedule the next reminder.
 */
package lv.cytavel.elektrum.client.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.filterElectricityContracts
import lv.cytavel.elektrum.client.data.model.filterGasContracts
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.ui.language.LanguageActivity

class ReadingNotificationWorker(private val ctx: Context, workerParams: WorkerParameters) :
    CoroutineWorker(ctx, workerParams) {

    override suspend fun doWork(): Result {
        // A missing key ends as success rather than failure, so WorkManager does not retry a job
        // that could never succeed.
        val notificationTypeStr = inputData.getString(READINGS_NOTIFICATION) ?: return Result.success()
        val notificationType =
            try {
                // valueOf throws IllegalArgumentException for any name that is not a constant of
                // the enum, and that case is likewise treated as done.
                NotificationProvider.ReadingsNotification.valueOf(notificationTypeStr)
            } catch (ex: IllegalArgumentException) {
                return Result.success()
            }

        // The customer type may be null here, which makes the availability check look across all
        // customer types instead of one.
        return processNotification(ctx, notificationType, getCustomerType())
    }

    private fun getCustomerType(): CustomerType? {
        // Both an absent key and an unknown name give null rather than failing the work.
        val customerTypeStr = inputData.getString(CUSTOMER_TYPE) ?: return null
        return try {
            return CustomerType.valueOf(customerTypeStr)
        } catch (ex: IllegalArgumentException) {
            null
        }
    }

    companion object {

        /**
         * The channel created below and the builder must use this same id, or on API 26+ the
         * notification is not shown.
         */
        const val CHANNEL_ID = "readingsLocalNotifications"

        /**
         * These two keys are shared by WorkManager input data and the alarm intent extras read by
         * ReadingsNotificationBroadcastReceiver.
         */
        const val READINGS_NOTIFICATION = "readingsNotification"

        const val CUSTOMER_TYPE = "customerType"

        suspend fun processNotification(
            ctx: Context,
            readingsNotification: NotificationProvider.ReadingsNotification,
            customerType: CustomerType?
        ): Result {
            // The double-bang operators throw if the application component has not been set up
            // yet.
            val component = App.instance!!.clientApplicationComponent!!
            val customerSource = component.customerSource()
            val contractsSource = component.contractsSource()
            val features = component.features()

            val availableNotifications = getAvailableReadingsNotification(customerType, customerSource, contractsSource, features)
            // An unavailable reminder returns here before any rescheduling, so no follow-up
            // reminder is set on this path.
            if (!availableNotifications.contains(readingsNotification)) {
                return Result.success()
            }

            val notificationProvider = component.notificationProvider()

            // The contract check runs only for a known customer type; with null it goes straight
            // to posting.
            if (customerType != null) {
                val customers = customerSource.getAll(customerType)
                val contracts = contractsSource.getAll(customers.map { it.id })
                when (readingsNotification) {
                    NotificationProvider.ReadingsNotification.ELECTRICITY -> {
                        val electricityContracts = contracts.filterElectricityContracts()
                        // With no electricity contracts, nothing is shown, but the next reminder
                        // is still scheduled so the cycle continues.
                        if (electricityContracts.isEmpty()) {
                            notificationProvider.scheduleLocalNotifications(NotificationType.READINGS)
                            return Result.success()
                        }
                    }
                    NotificationProvider.ReadingsNotification.GAS -> {
                        val gasContracts = contracts.filterGasContracts()
                        if (gasContracts.isEmpty()) {
                            notificationProvider.scheduleLocalNotifications(NotificationType.READINGS)
                            return Result.success()
                        }
                    }
                    else -> {}
                }
            }

            // Strings are read through the localized context so the title and text follow the
            // app's chosen language.
            val context = component.localization().createContext(ctx)
            createNotificationChannel(context)

            val intent = LanguageActivity.newIntent(context, customerType).apply {
                // NEW_TASK is needed because the activity is started from a non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // With request code 0 and FLAG_UPDATE_CURRENT, every post reuses one PendingIntent and
            // replaces its extras with the latest customer type. FLAG_IMMUTABLE is required for
            // apps targeting Android 12 and above.
            val pendingIntent = PendingIntent.getActivity(
                    context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(readingsNotification.notificationTitle))
                .setContentText(context.getString(readingsNotification.notificationText))
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(context.getColor(R.color.client_orange_v1))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)

            // notificationId is a unique int for each notification that you must define
            val notificationId = notificationProvider.getNotificationId()
            val notification = builder.build()
            val mNotifyMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id comes from the provider, so each post can stand beside earlier ones instead
            // of replacing them.
            mNotifyMgr.notify(notificationId, notification)
            // The alarm or work that brought this one is spent: next month's is set now.
            notificationProvider.scheduleLocalNotifications(NotificationType.READINGS)
            return Result.success()
        }

        private suspend fun getAvailableReadingsNotification(
            customerType: CustomerType?,
            customerSource: CustomerSource,
            contractSource: ContractsSource,
            features: Features
        ): List<NotificationProvider.ReadingsNotification> {
            if (customerType == null) {
                // Without a customer type, the provider overload that takes no type is used.
                return NotificationProvider.getAvailableReadingsNotification(customerSource, contractSource, features)
            }
            return NotificationProvider.getAvailableReadingsNotification(
                customerType, customerSource, contractSource, features
            )
        }

        private fun createNotificationChannel(ctx: Context) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = ctx.getString(R.string.client_local_notifications_readings_channel_name)
                val description = ctx.getString(R.string.client_local_notifications_readings_channel_description)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                    this.description = description
                }

                val notificationManager: NotificationManager =
                        ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Calling this on every post is harmless: creating an existing channel only
                // updates its name and description, not the importance the user may have changed.
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
