package lv.cytavel.elektrum.client.notifications

import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.firebase.messaging.CommonNotificationBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.logger.Logger

import timber.log.Timber

class ElektrumFirebaseMessagingService : FirebaseMessagingService() {

    @ClientApplicationContext
    @Inject
    lateinit var ctx: Context
    @Inject
    lateinit var appInfo: AppInfo
    @BackgroundThread
    @Inject
    lateinit var backgroundThreadScope: CoroutineScope
    @Inject
    lateinit var notificationProvider: NotificationProvider
    @Inject
    lateinit var authorizationUseCase: AuthorizationUseCase
    @Inject
    lateinit var features: Features
    @Inject
    lateinit var logger: Logger

    /**
     * Injection must finish here, before any callback reads the lateinit fields below.
     */
    override fun onCreate() {
        super.onCreate()

        App.instance!!
            .clientApplicationComponent!!
            .inject(this)
    }

    /**
     * Marking as unread and starting the download happen before the superclass handles the intent,
     * so they run for every incoming intent. The download is launched asynchronously and does not
     * delay display.
     */
    override fun handleIntent(intent: Intent) {
        setNotificationAsUnread(intent)
        downloadNotifications()
        super.handleIntent(intent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        processRemoteMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        notificationProvider.onNewToken(token)
    }

    // Displays the notification through Firebase's internal DisplayNotification, accessed via reflection
    private fun processRemoteMessage(message: RemoteMessage) {
        try {
            val data = message.toIntent().extras
            val notificationParams = NotificationParams(data!!)
            // Messages without notification content are not displayed.
            if (!NotificationParams.isNotification(data)) {
                return
            }

            val displayNotificationClass = Class.forName("com.google.firebase.messaging.DisplayNotification")
            val constructor = displayNotificationClass
                .getConstructor(Context::class.java, NotificationParams::class.java, ExecutorService::class.java)
            constructor.isAccessible = true
            val executor = Executors.newSingleThreadExecutor(NamedThreadFactory("Notification-Image-Download"))
            val displayNotification = constructor.newInstance(ctx, notificationParams, executor)
            val startImageDownloadInBackgroundMethod = displayNotification.javaClass.getDeclaredMethod("startImageDownloadInBackground")
            startImageDownloadInBackgroundMethod.isAccessible = true
            // The image download starts on the executor, so it can run while the notification info
            // is built.
            val imageDownload = startImageDownloadInBackgroundMethod.invoke(displayNotification)

            val commonNotificationBuilderClass = Class.forName("com.google.firebase.messaging.CommonNotificationBuilder")
            val createNotificationInfoMethod = commonNotificationBuilderClass
                .getDeclaredMethod("createNotificationInfo", Context::class.java, NotificationParams::class.java)
            createNotificationInfoMethod.isAccessible = true
            val infoData = createNotificationInfoMethod.invoke(null, ctx, notificationParams)
            val info = infoData as CommonNotificationBuilder.DisplayNotificationInfo

            val waitForAndApplyImageDownloadMethod = displayNotification.javaClass
                .getDeclaredMethod("waitForAndApplyImageDownload",
                    NotificationCompat.Builder::class.java,
                    Class.forName("com.google.firebase.messaging.ImageDownload"))
            waitForAndApplyImageDownloadMethod.isAccessible = true
            // Blocks until the image arrives or the download gives up, then applies the image to
            // the builder before showing.
            waitForAndApplyImageDownloadMethod.invoke(displayNotification, info.notificationBuilder, imageDownload)

            val showNotificationMethod = displayNotification.javaClass
                .getDeclaredMethod("showNotification", CommonNotificationBuilder.DisplayNotificationInfo::class.java)
            showNotificationMethod.isAccessible = true
            showNotificationMethod.invoke(displayNotification, info)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    private fun setNotificationAsUnread(intent: Intent) {
        // Does nothing when extras are missing, the message has no notification content, or no
        // integer "id" is present.
        val data = intent.extras ?: return
        val notificationParams = NotificationParams(data)
        if (!NotificationParams.isNotification(data)) {
            return
        }

        val id = notificationParams.getInteger("id") ?: return
        notificationProvider.setNotificationAsUnread(id)
    }

    private fun downloadNotifications() {
        backgroundThreadScope.launch {
            // check if we are possibly logged in in this background thread
            try {
                val authorization = authorizationUseCase.getEnabledAuthorization()
                val headers = authorization.toHeaders(features, appInfo)
                // Empty headers mean no enabled login, so there is nothing to download for.
                if (headers.isEmpty()) {
                    return@launch // do nothing, we are not logged in yet
                }
                notificationProvider.download(
                    headers = headers,
                    customerType = authorization.customerType
                )
            } catch (ex: Throwable) {
                // Any failure is only logged, so a failed download never reaches the service.
                logger.e(ex)
            }
        }
    }
}
