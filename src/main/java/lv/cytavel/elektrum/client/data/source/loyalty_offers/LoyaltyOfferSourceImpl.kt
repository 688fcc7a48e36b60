/*
 * Reads loyalty offers stored in Room and keeps only those whose date window includes the device's
 * current time. It also builds a short featured list from them. download() syncs the stored offers
 * with the API response in one transaction, clears each removed offer's preferences for every
 * customer type, and then notifies observers. getAvailableOffers and getByIds share
 * filterByActiveDate, which widens the yyyy-MM-dd bounds to whole days.
 */
package lv.cytavel.elektrum.client.data.source.loyalty_offers

import androidx.room.withTransaction
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences
import lv.cytavel.elektrum.common.logger.Logger
import lv.cytavel.elektrum.resetToEndOfDay
import lv.cytavel.elektrum.resetToStartOfDay

class LoyaltyOfferSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val loyaltyOffersObservable: LoyaltyOffersObservable,
    private val loyaltyOfferPreferences: LoyaltyOfferPreferences,
    private val device: Device,
    private val logger: Logger
) : LoyaltyOfferSource {

    override suspend fun getAvailableOffers(): List<LoyaltyOffer> {
        // One formatter is made per call and passed into the filter, so a single instance parses
        // every offer in this list.
        val dataFormatter = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        val currentTillMillis = device.currentTimeMillis()

        return database.loyaltyOffersDao().getAll()
                .filter { loyaltyOffer -> filterByActiveDate(loyaltyOffer, dataFormatter, currentTillMillis) }
    }

    override suspend fun getFeaturedOffers(): List<LoyaltyOffer> {
        val offers = getAvailableOffers()
                .sortedBy { loyaltyOffer -> loyaltyOffer.order }

        // The capacity is only a size hint: when five or more offers are featured, all of them are
        // returned, not just five.
        val featuredOffers = ArrayList<LoyaltyOffer>(MAX_FEATURED_OFFERS)
        offers.forEach { loyaltyOffer ->
            if (loyaltyOffer.isFeatured) {
                featuredOffers.add(loyaltyOffer)
            }
        }

        // For example, seven featured offers return all seven, while two featured and ten regular
        // offers return the two plus the first three regular offers in order.
        if (featuredOffers.size >= MAX_FEATURED_OFFERS) {
            return featuredOffers
        }

        // add with regular offers - if not enough featured
        for (loyaltyOffer in offers) {
            if (loyaltyOffer.isFeatured.not()) {
                featuredOffers.add(loyaltyOffer)
            }

            // The check runs after each add, so the list stops at exactly five; if there are too
            // few offers, every available offer is returned.
            if (featuredOffers.size == MAX_FEATURED_OFFERS) {
                break
            }
        }

        return featuredOffers
    }

    override suspend fun download() {
        val loyaltyOffers = apiClient.getLoyaltyOffers()
                ?.data
                ?.loyaltyOffers ?: return

        // Insert, update and delete commit together. An empty response therefore removes every
        // stored offer; a null one leaves them as they are.
        database.withTransaction {
            val idsToKeep = mutableListOf<String>()
            val updateOffers = mutableListOf<LoyaltyOffer>()
            val newOffers = mutableListOf<LoyaltyOffer>()

            val dao = database.loyaltyOffersDao()
            loyaltyOffers.forEach { loyaltyOffer ->
                idsToKeep.add(loyaltyOffer.id)

                // Only a result of 1 counts as stored; anything else sends the offer to insert.
                if (dao.exists(id = loyaltyOffer.id) == 1) {
                    updateOffers.add(loyaltyOffer)
                } else {
                    newOffers.add(loyaltyOffer)
                }
            }

            dao.insert(items = newOffers)
            dao.update(items = updateOffers)

            // Preferences are cleared while the stale ids are still in the table, which is why
            // this must run before deleteNotIn.
            dao.getIdsNotIn(offerIds = idsToKeep)
                    .forEach { id ->
                        CustomerType.values().forEach { type ->
                            loyaltyOfferPreferences.delete(loyaltyOfferId = id, customerType = type)
                        }
                    }
            dao.deleteNotIn(offerIds = idsToKeep)
        }

        // Sent only after the transaction has finished; a null response returns earlier, so no
        // event is sent.
        loyaltyOffersObservable.sendUpdateEvent()
    }

    override suspend fun getById(id: String): LoyaltyOffer? {
        // Unlike getByIds, this lookup applies no active-date filter.
        return database.loyaltyOffersDao().getById(id)
    }

    override suspend fun getByIds(ids: List<String>): List<LoyaltyOffer> {
        val dataFormatter = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        val currentTillMillis = device.currentTimeMillis()

        return database.loyaltyOffersDao().getByIds(ids)
                .filter { loyaltyOffer -> filterByActiveDate(loyaltyOffer, dataFormatter, currentTillMillis) }
    }
    
    /**
     * Returns false when either bound is missing or unparseable, so such offers are hidden.
     */
    private fun filterByActiveDate(loyaltyOffer: LoyaltyOffer, dataFormatter: SimpleDateFormat, currentMillis: Long): Boolean {
        //first level - is active date set
        val activeFrom = loyaltyOffer.activeFrom ?: return false
        val activeTill = loyaltyOffer.activeTill ?: return false

        try {
            val date1 = dataFormatter.parse(activeFrom) ?: return false
            val date2 = dataFormatter.parse(activeTill) ?: return false

            val startCalendar = Calendar.getInstance()
            startCalendar.time = date1
            // Both bounds cover whole days in the default time zone, so an offer whose activeFrom
            // equals its activeTill is shown for that entire day.
            startCalendar.resetToStartOfDay()

            val endCalendar = Calendar.getInstance()
            endCalendar.time = date2
            endCalendar.resetToEndOfDay()

            val startMillis = startCalendar.timeInMillis
            val endMillis = endCalendar.timeInMillis

            // Both ends are inclusive; if activeTill is before activeFrom, this is never true.
            return currentMillis <= endMillis && startMillis <= currentMillis
        } catch (e: ParseException) {
            return false
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"

        /**
         * This is the target size of the featured list when featured offers alone fall short.
         */
        private const val MAX_FEATURED_OFFERS = 5
    }
}
