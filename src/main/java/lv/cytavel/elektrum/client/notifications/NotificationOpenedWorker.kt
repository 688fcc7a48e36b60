/*
 * Background work that tells the server a notification was opened and sends the device's push
 * token as a JSON body. doWork reads the notification id from the input data, gets the token
 * through getPushToken, then calls putNotificationsOpen on the API client. Both steps take their
 * dependencies from the app's client component. Network and HTTP failures are logged and return
 * the retry result.
 */
package lv.cytavel.elektrum.client.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.JsonObject
import java.io.IOException
import java.util.concurrent.ExecutionException
import lv.cytavel.elektrum.App
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class NotificationOpenedWorker(ctx: Context, workerParams: WorkerParameters) : CoroutineWorker(ctx, workerParams) {
    override suspend fun doWork(): Result {
        // Stop retrying after too many attempts
        if (runAttemptCount >= 100) {
            return Result.Retry.success()
        }

        // A missing id key reads as 0, so the check below ends the work without any request.
        val id = inputData.getInt(ID, 0)
        if (id <= 0) {
            return Result.Retry.success()
        }

        // With no token the body can't be built, so the retry result is returned instead of
        // dropping the report.
        val token = getPushToken() ?: return Result.Retry.retry()
        val payload = JsonObject().apply {
            addProperty("firebase_token", token)
        }

        // The body has the form {"firebase_token":"<token>"}.
        val body = payload.toString().toRequestBody("application/json".toMediaType())
        val clientComponent = App.instance!!.clientApplicationComponent!!
        val logger = clientComponent.logger()
        val apiClient = clientComponent.apiClient()

        return try {
            apiClient.putNotificationsOpen(id, body)
            Result.Retry.success()
        } catch (e: IOException) {
            logger.e(e)
            Result.Retry.retry()
        } catch (e: HttpException) {
            logger.e(e)
            Result.Retry.retry()
        }
    }

    /**
     * Logs the error and returns null when the provider's lookup throws ExecutionException or
     * InterruptedException. Any other exception passes through to doWork.
     */
    private fun getPushToken(): String? {
        val clientComponent = App.instance!!.clientApplicationComponent!!
        val notificationProvider = clientComponent.notificationProvider()
        val logger = clientComponent.logger()

        return try {
            notificationProvider.getPushToken()
        } catch (e: ExecutionException) {
            logger.e(e)
            null
        } catch (e: InterruptedException) {
            logger.e(e)
            null
        }
    }

    companion object {
        /**
         * The input data key under which the caller must store the notification id as an int.
         */
        const val ID = "id"
    }
}
