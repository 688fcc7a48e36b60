/*
 * Sends a user's campaign answer in the background, reading the user id, campaign id, scale and
 * optional comment from the work input data under the companion's keys. Each run looks for a
 * logged-in authorization for that user, builds request headers from it and passes the answer to
 * the campaign source. A missing login, an HTTP error or an I/O error asks WorkManager to run the
 * work again later.
 */
package lv.cytavel.elektrum.client.ui.campaign

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.model.toHeaders
import retrofit2.HttpException

class CampaignAnswerWorker(
    ctx: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(ctx, workerParams) {

    companion object {
        const val USER_ID = "userId"
        const val CAMPAIGN_ID = "campaignId"
        const val SCALE = "scale"
        const val COMMENT = "comment"
    }

    override suspend fun doWork(): Result {
        // Stop retrying after too many attempts
        if (runAttemptCount >= 100) {
            return Result.success()
        }
        val userId = inputData.getString(USER_ID)!!
        // Checks every customer type's authorization; if none is logged in as this user, the work
        // is retried later instead of being sent under another account.
        val authorization = getAuthorization(userId) ?: return Result.retry()
        val appComponent = App.instance!!.clientApplicationComponent!!
        val features = appComponent.features()
        val logger = appComponent.logger()

        val appInfo = appComponent.appInfo()
        val campaignSource = appComponent.campaignSource()
        try {
            val headers = authorization.toHeaders(features, appInfo)
            // Missing campaign id or scale inputs read as 0, and the comment may be null. Only
            // HTTP and I/O errors are caught here and turned into a retry.
            campaignSource.sendAnswer(
                headers,
                inputData.getInt(CAMPAIGN_ID, 0),
                inputData.getInt(SCALE, 0),
                inputData.getString(COMMENT)
            )
        } catch (e: HttpException) {
            logger.e(e)
            return Result.retry()
        } catch (e: IOException) {
            logger.e(e)
            return Result.retry()
        }
        return Result.success()
    }

    private suspend fun getAuthorization(userId: String): Authorization? {
        val auc = App.instance!!.clientApplicationComponent!!.authorizationUseCase()
        for (customerType in CustomerType.values()) {
            val authorization = auc.getAuthorization(customerType)
            // The first customer type in declaration order whose login belongs to this user is
            // used.
            if (authorization.isLoggedIn && authorization?.userId == userId) {
                return authorization
            }
        }
        return null
    }

}
