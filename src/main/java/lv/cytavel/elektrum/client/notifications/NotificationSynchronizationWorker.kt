/*
 * Runs one background pass that brings notification state into line with the server for the
 * enabled authorization. The steps run in order: device information, exchange notifications,
 * consent download, consent upload, then notification language. Each step first asks the
 * notification provider whether it is needed, then whether syncing is possible; if syncing is not
 * possible, the pending flag is cleared rather than kept for a retry. Upload is skipped while a
 * download is still pending, so server values are read before local ones are pushed.
 */
package lv.cytavel.elektrum.client.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.toHeaders

class NotificationSynchronizationWorker(
        ctx: Context,
        workerParams: WorkerParameters
) : CoroutineWorker(ctx, workerParams) {

    override suspend fun doWork(): Result {
        // Both are force-unwrapped, so a run before the app component exists throws instead of
        // returning a failure result.
        val app = App.instance!!
        val component = app.clientApplicationComponent!!
        val logger = component.logger()
        val notificationProvider = component.notificationProvider()
        val localization = component.localization()
        val customerSource = component.customerSource()
        val features = component.features()
        val appInfo = component.appInfo()

        val enabledAuthorization = component.authorizationUseCase().getEnabledAuthorization()
        val customerType = enabledAuthorization.customerType

        // Sync device information
        if (notificationProvider.isDeviceSyncRequired()) {
            try {
                // The call may return null, in which case nothing is awaited; failures are only
                // logged and the pass goes on.
                notificationProvider.synchronizeDeviceInformation()?.join()
            } catch (e: Exception) {
                logger.e(e)
            }
        }

        // Sync remote notifications
        if (notificationProvider.isSynchronizationRequired(NotificationType.EXCHANGE)) {
            // This step has no try block, so an exception here ends doWork.
            notificationProvider.synchronizeRemoteNotifications(customerType, NotificationType.EXCHANGE)?.join()
        }

        // Download consents
        if (notificationProvider.isDownloadRequired(customerType)) {
            val th = enabledAuthorization.toHeaders(features, appInfo)
            val customerId = enabledAuthorization.customerId

            if (notificationProvider.canSync(enabledAuthorization, customerSource)) {
                try {
                    notificationProvider.downloadRemoteConsents(th, customerId, customerType)
                    // The flag is cleared only after the download returns; on an exception it
                    // stays set, so the upload step below is skipped on this run.
                    notificationProvider.setDownloadRequired(false, customerType)
                } catch (e: Exception) {
                    logger.e(e)
                }
            } else {
                notificationProvider.setDownloadRequired(false, customerType)
            }
        }

        // Upload consents
        if (!notificationProvider.isDownloadRequired(customerType)) {
            if (notificationProvider.isRemoteSyncRequired(customerType)) {
                val th = enabledAuthorization.toHeaders(features, appInfo)
                val customerId = enabledAuthorization.customerId

                if (notificationProvider.canSync(enabledAuthorization, customerSource)) {
                    try {
                        // Enabled state of every remote notification type
                        val notifications = notificationProvider.getAllNotificationTypes(customerType)
                                .filter { it.remoteNotification }
                                .map {
                                    // Pairs each remote type with its local enabled state for this
                                    // customer, for example INVOICES to true, giving a map of at
                                    // most three entries.
                                    it to notificationProvider.isEnabled(customerId, it)
                                }
                                .toMap(HashMap())

                        notificationProvider.patchRemoteConsents(th, notifications, localization.selectedLanguage!!)
                        notificationProvider.setRemoteSyncRequired(false, customerType)
                    } catch (e: Exception) {
                        logger.e(e)
                    }
                } else {
                    notificationProvider.setRemoteSyncRequired(false, customerType)
                }
            }
        }

        // If we need to sync language
        if (notificationProvider.isLanguageSyncRequired(customerType)) {
            val th = enabledAuthorization.toHeaders(features, appInfo)

            if (notificationProvider.canSync(enabledAuthorization, customerSource)) {
                // Waits for the language job to finish; any exception it raises leaves doWork.
                notificationProvider.syncNotificationLanguage(th, customerType).join()
            } else {
                notificationProvider.setLanguageDirty(false, customerType)
            }
        }

        // Nothing left to synchronize, so stop any work scheduled under this worker's tags
        if (cancelWork(notificationProvider, customerType)) {
            // Cancelling by each of this worker's tags also stops other scheduled runs that carry
            // the same tags.
            val workManager = WorkManager.getInstance(applicationContext)
            tags.forEach { workManager.cancelAllWorkByTag(it) }
        }

        // Success is returned even when a step failed and was only logged; the flags it left set
        // still report pending work.
        return Result.success()
    }

    /**
     * True only when the provider reports no pending synchronization of any kind for this customer
     * type.
     */
    private fun cancelWork(notificationProvider: NotificationProvider, customerType: CustomerType) =
            !notificationProvider.isAnySynchronizationRequired(customerType)
}
