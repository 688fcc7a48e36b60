/*
 * Keeps a local Room copy of the API's banners and serves them filtered for the caller's screen,
 * login, customer type and language. download fetches banners and, in one transaction, inserts new
 * rows, updates known ones, deletes ones the response no longer lists and records the returned ids
 * on the customer row, then signals bannersObservable. Reads pass through getVisible, which drops
 * banners outside their start and end times, and then through the private getFilteredBy. Clicked
 * banner ids persist in a package-specific SharedPreferences string set, so getFirstPopupBanner
 * can skip popups already clicked.
 */
package lv.cytavel.elektrum.client.data.source.banners

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.room.withTransaction
import dagger.Lazy
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TreeSet
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.model.Position
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Language

class BannersSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val bannersObservable: BannersObservable,
    private val device: Device,
    private val lazyAuthorizationUseCase: Lazy<AuthorizationUseCase>,
    private val features: Features,
    private val appInfo: AppInfo,
    @ClientApplicationContext private val ctx: Context
) : BannersSource {

    /**
     * The file name is the package name plus ".banners", private to the app.
     */
    private val preferences: SharedPreferences =
        ctx.getSharedPreferences(String.format("%s.banners", ctx.packageName), Context.MODE_PRIVATE)

    /**
     * node is left null here, so only banners flagged isVisibleInHome pass, and popups are always
     * excluded.
     */
    override suspend fun getFilteredBy(
        authorization: Authorization?,
        language: Language,
    ): List<Banner> = getFilteredBy(authorization, language, excludedPositions = arrayOf(Position.POPUP))

    override suspend fun download(authorization: Authorization?) {
        val customerId = authorization?.customerId

        val queryMap = createQueryMap()

        // A null response or null data ends the call without touching the database or sending an
        // update event.
        val banners = apiClient.getBanners(customerId, queryMap)?.data ?: return

        database.withTransaction {
            // If the stored customer no longer matches customerId, returning here skips every
            // write, though the update event below is still sent.
            if (customerId != null && !PersonalDataSource.isSameCustomer(lazyAuthorizationUseCase.get(), database, customerId)) {
                return@withTransaction
            }

            val ids = ArrayList<Int>()
            val bannersToUpdate = ArrayList<Banner>()
            val bannersToInsert = ArrayList<Banner>()
            val bannersDao = database.bannersDao()

            for (banner in banners) {
                val id = banner.id
                ids.add(id)
                // A stored id goes to update, any other id goes to insert, so the DAO gets two
                // separate batches.
                if (bannersDao.exists(id) == 1) {
                    bannersToUpdate.add(banner)
                } else {
                    bannersToInsert.add(banner)
                }
            }

            bannersDao.insert(bannersToInsert)
            bannersDao.update(bannersToUpdate)
            // Example: stored ids 1, 2, 3 and a response of 2, 4 give an insert of 4, an update of
            // 2 and a delete of 1 and 3.
            bannersDao.deleteNotIn(ids)

            val customerDao = database.customerDao()
            val customer = customerId?.let { customerDao.getById(it) }
            // The customer's bannerIds become this response's ids, which getFilteredBy later uses
            // to restrict that customer's banners; nothing is written when no customer row exists.
            customer?.let { customerDao.update(it.copy(bannerIds = ids)) }
        }

        bannersObservable.sendUpdateEvent()
    }

    override suspend fun getFirstPopupBanner(
        authorization: Authorization?,
        language: Language,
        node: Int?
    ): Banner? {
        val banners =
            getFilteredBy(authorization, language, node, Position.POPUP)

        // Keeps the order getFilteredBy returns and reads the clicked set again for each banner it
        // checks.
        return banners.firstOrNull { !wasBannerClicked(it) }
    }

    override fun markBannerAsClicked(banner: Banner) {
        // The code edits a fresh TreeSet copy rather than the set instance that preferences
        // returned.
        val clickedBanners = getClickedBanners()
        // Ids are stored as strings; adding an id already present leaves the set unchanged.
        clickedBanners.add(banner.id.toString())
        preferences.edit {
            putStringSet(KEY_CLICKED_BANNERS, clickedBanners)
        }
    }

    private fun wasBannerClicked(banner: Banner): Boolean = getClickedBanners().contains(banner.id.toString())

    private fun getClickedBanners(): TreeSet<String> {
        val clickedBanners = TreeSet<String>(
            preferences.getStringSet(KEY_CLICKED_BANNERS, TreeSet<String>())!!
        )
        return clickedBanners
    }

    /**
     * A banner is kept only if it passes every check below, in order; the first failed check skips
     * it.
     */
    private suspend fun getFilteredBy(
        authorization: Authorization?,
        language: Language,
        node: Int? = null,
        position: Position? = null,
        excludedPositions: Array<Position> = emptyArray()
    ): List<Banner> {
        val filteredList = ArrayList<Banner>()
        for (banner in getVisible()) {
            if (position != null && banner.position != position) {
                continue
            }

            if (excludedPositions.contains(banner.position)) {
                continue
            }

            if (node == null && !banner.isVisibleInHome) {
                continue
            }

            val visibleInMobileNodes = banner.visibleInMobileNodes
            // A null visibleInMobileNodes list lets the banner show on any node.
            if (node != null && visibleInMobileNodes != null && !visibleInMobileNodes.contains(node)) {
                continue
            }

            if (banner.isVisibleForAuthorisedOnly && !authorization.isEnabledLogin()) {
                continue
            }

            val customerType = authorization?.customerType
            // A null authorization or a type other than PRIVATE or BUSINESS skips both
            // customer-type checks.
            if (customerType == CustomerType.PRIVATE && !banner.isVisibleInPrivate) {
                continue
            }

            if (customerType == CustomerType.BUSINESS && !banner.isVisibleInBusiness) {
                continue
            }

            // A banner with null localeVisibility is always dropped; the match is against
            // language.toString().
            if (banner.localeVisibility?.contains(language.toString()) != true) {
                continue
            }

            val customerId = authorization?.customerId
            // The customer row is looked up again for each banner that reaches this point.
            val customer = customerId?.let { database.customerDao().getById(it) }
            val customerBannerIds = customer?.bannerIds
            // A null or empty list means no restriction; with bannerIds [5, 7], banner 7 stays and
            // banner 9 is dropped.
            if (customerBannerIds != null && customerBannerIds.isNotEmpty() && !customerBannerIds.contains(banner.id)) {
                continue
            }

            filteredList.add(banner)
        }

        return filteredList
    }

    private suspend fun getVisible(): List<Banner> {
        // 'Z' is a literal here, so times are read in the device's default time zone. Fractions
        // longer than three digits are cut to milliseconds before parsing, since SSS reads the
        // whole digit run as a millisecond count.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Captures the first three fraction digits, so ".123456" becomes ".123".
        val fractionToMillis = Regex("(\\.\\d{3})\\d+")
        val now = device.currentTimeMillis()

        val activeBanners = database.bannersDao().getVisible()
        val visibleBanners = ArrayList<Banner>()

        for (banner in activeBanners) {
            try {
                val startsAt = banner.startsAt
                val endsAt = banner.endsAt
                // A banner missing either time is never visible.
                if (startsAt == null || endsAt == null) {
                    continue
                }

                val startsAtDate = dateFormatter.parse(startsAt.replace(fractionToMillis, "\$1"))
                val endsAtDate = dateFormatter.parse(endsAt.replace(fractionToMillis, "\$1"))

                if (startsAtDate == null || endsAtDate == null) {
                    continue
                }

                // Both ends are inclusive, so a banner is visible at the exact start and end
                // milliseconds.
                if (startsAtDate.getTime() <= now && now <= endsAtDate.getTime()) {
                    visibleBanners.add(banner)
                }
            } catch (e: ParseException) {
                // Banners with unparseable dates are not shown
            }
        }

        return visibleBanners
    }

    private fun createQueryMap(): Map<String, String> {
        val queryMap = HashMap<String, String>()
        // Sent with the customer id so the API can choose banners for this platform and app
        // version.
        queryMap["platform"] = "android"
        queryMap["version_number"] = appInfo.versionName()
        return queryMap
    }

    companion object {
        const val KEY_CLICKED_BANNERS = "clickedBanners"
    }
}
