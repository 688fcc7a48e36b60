/*
 * Keeps a local copy of the server's campaigns and picks one to show, tracking which campaigns
 * were answered and when the app was first seen. download replaces the stored set inside one
 * database transaction, and getAvailableCampaign filters that stored set using the answered ids
 * and install time kept in a private preferences file. markCampaignAsAnswered and
 * updateInstallTime write those two values. sendAnswer only uploads a rating and records nothing
 * locally.
 */
package lv.cytavel.elektrum.client.data.source.campaign

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.room.withTransaction
import com.google.gson.JsonObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.Campaign
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import lv.cytavel.elektrum.common.localization.Localization
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CampaignSourceImpl @Inject constructor(
    @ClientApplicationContext private val ctx: Context,
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val device: Device,
    private val localization: Localization,
) : CampaignSource {
    companion object {
        const val KEY_ANSWERED_CAMPAIGN = "answered_campaigns"
        const val KEY_INSTALL_TIME = "install_time"
    }

    /**
     * The file name is the package name followed by ".campaigns".
     */
    private val preferences: SharedPreferences = ctx.getSharedPreferences(
        /* name = */ String.format("%s.campaigns", ctx.packageName),
        /* mode = */ Context.MODE_PRIVATE
    )

    override suspend fun download() {
        // A null response or null data returns before the transaction, so the stored campaigns
        // stay as they were.
        val campaigns = apiClient.getCampaigns()?.`data` ?: return

        // The inserts, updates and deletes happen in one transaction, so readers see either the
        // old set or the new one.
        database.withTransaction {
            val dao = database.campaignDao()
            val campaignIds = mutableListOf<Int>()

            val toUpdate = mutableListOf<Campaign>()
            val toInsert = mutableListOf<Campaign>()

            for (campaign in campaigns) {
                val id = campaign.id
                campaignIds.add(id)
                val exists = dao.exists(id) == 1
                if (exists) {
                    toUpdate.add(campaign)
                } else {
                    toInsert.add(campaign)
                }
            }
            dao.insert(toInsert)
            dao.update(toUpdate)
            // Rows whose ids the server no longer returns are removed, so the table mirrors the
            // latest response.
            dao.deleteNotIn(campaignIds)
        }
    }

    /**
     * Returns the first stored campaign, in getAll order, that passes every check below, or null
     * if none does.
     */
    override suspend fun getAvailableCampaign(customerType: CustomerType?, nodeId: Int?): Campaign? {
        @SuppressLint("SimpleDateFormat")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

        val now = device.currentTimeMillis()
        val answeredCampaigns = getAnsweredCampaigns()
        val installTime = getInstallTime()
        // Until updateInstallTime has run, installTime is -1, so the day count is measured from
        // the epoch and every minimum-day check passes. toDays truncates, so 36 hours counts as 1
        // day.
        val diffInDays = TimeUnit.MILLISECONDS.toDays(now - installTime)
        val dao = database.campaignDao()
        return dao.getAll().filter { campaign ->
            if (answeredCampaigns.contains(campaign.id.toString())) {
                return@filter false
            }
            // A null minimum becomes -1, which any non-negative day count satisfies.
            val minDays = campaign.newUserMinDayCount ?: -1
            if (diffInDays < minDays) {
                return@filter false
            }
            // Only an explicit false hides a campaign, and a null active flag passes.
            if (campaign.active == false) {
                return@filter false
            }
            val visibility = campaign.visibility
            if (visibility != null) {
                // A language missing from the map gives null and counts as available. A null
                // selectedLanguage throws here.
                val isAvailableLang = visibility[this.localization.selectedLanguage!!] != false
                if (!isAvailableLang) {
                    return@filter false
                }
            }
            val startsAtStr = campaign.startsAt ?: return@filter false
            val endsAtStr = campaign.endsAt ?: return@filter false
            val startsAt = try {
                sdf.parse(toMillisPrecision(startsAtStr))
            } catch (e: ParseException) {
                null
            } ?: return@filter false
            val endsAt = try {
                sdf.parse(toMillisPrecision(endsAtStr))
            } catch (e: ParseException) {
                null
            } ?: return@filter false
            // Both bounds are inclusive, so a campaign is shown at exactly its start and end
            // instants.
            if (startsAt.time > now || now > endsAt.time) {
                return@filter false
            }
            // A null customerType skips both audience checks.
            if (customerType == CustomerType.PRIVATE && campaign.showForPrivate == false) {
                return@filter false
            }
            if (customerType == CustomerType.BUSINESS && campaign.showForBusiness == false) {
                return@filter false
            }
            if (nodeId != null) {
                // When a node is given, the campaign must list it, and a null list excludes the
                // campaign.
                return@filter campaign.showInMobileNodes?.contains(nodeId) == true
            }
            return@filter true
        }.firstOrNull()
    }

    override suspend fun sendAnswer(headers: Map<String, String>, campaignId: Int, selectedScale: Int, comment: String?) {
        // A blank comment trims to an empty string and is still sent, while only null omits the
        // field.
        val comment = comment?.trim()

        val json = JsonObject()
        if (comment != null) {
            json.addProperty("comment", comment)
        }
        // For example, {"comment":"ok","rating":4,"platform":"android"}.
        json.addProperty("rating", selectedScale)
        json.addProperty("platform", "android")

        val mediaType = "application/json".toMediaType()
        val requestBody = json.toString().toRequestBody(mediaType)

        apiClient.putCampaignAnswer(
            id = campaignId,
            headers = headers,
            body = requestBody
        )
    }

    override fun markCampaignAsAnswered(campaign: Campaign) {
        // The set is copied because the set returned by getStringSet must not be modified in
        // place.
        val set = TreeSet(getAnsweredCampaigns())
        if (set.contains(campaign.id.toString())) {
            return
        }
        set.add(campaign.id.toString())
        this.preferences.edit()
            .putStringSet(KEY_ANSWERED_CAMPAIGN, set)
            .apply()
    }

    override fun updateInstallTime() {
        // Only the first call stores a time, so later calls keep the original install time.
        if (getInstallTime() == -1L) {
            this.preferences.edit()
                .putLong(KEY_INSTALL_TIME, this.device.currentTimeMillis())
                .apply()
        }
    }

    private fun getAnsweredCampaigns(): Set<String> {
        // The non-null default makes the !! hold when the key is missing.
        return this.preferences.getStringSet(KEY_ANSWERED_CAMPAIGN, TreeSet())!!
    }

    private fun getInstallTime(): Long {
        return this.preferences.getLong(KEY_INSTALL_TIME, -1)
    }

    // Keeps at most three fractional-second digits, so the fraction is read as milliseconds.
    private fun toMillisPrecision(value: String): String {
        // For example, "12:00:00.123456Z" becomes "12:00:00.123Z", while fractions of three digits
        // or fewer are left unchanged.
        return value.replace(Regex("(\\.\\d{3})\\d+")) { it.groupValues[1] }
    }
}
