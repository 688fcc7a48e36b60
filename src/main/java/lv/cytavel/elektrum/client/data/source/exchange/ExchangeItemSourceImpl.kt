/*
 * Downloads hourly exchange prices through ApiClient, stores them in the Room database and keeps
 * the user's price display choice. download calls fetch, which formats the request dates, unwraps
 * the JSON response and turns each entry into a one-hour ExchangeItem. download then splits the
 * items into inserts and updates, trims old rows in the same transaction and, when anything
 * arrived, refreshes app widgets and notifies ExchangeObservable. The price calculator is read
 * from private SharedPreferences and cached in memory until savePriceCalculator writes new values
 * and clears the cache.
 */
package lv.cytavel.elektrum.client.data.source.exchange

import android.content.Context
import android.content.SharedPreferences
import androidx.room.withTransaction
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.appwidget.exchange.ExchangePriceUpdateWorker
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.database.dao.ExchangeItemDao
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.ExchangePrice
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import lv.cytavel.elektrum.resetToStartOfDay

class ExchangeItemSourceImpl @Inject constructor(
    @ClientApplicationContext
    private val ctx: Context,
    private val features: Features,
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val exchangeItemDao: ExchangeItemDao,
    private val exchangeObservable: ExchangeObservable,
    private val exchangeConfiguration: ExchangeConfiguration,
    private val device: Device
) : ExchangeItemSource {
    private val exchangePreferences: SharedPreferences =
        ctx.getSharedPreferences("${ctx.packageName}.exchange", Context.MODE_PRIVATE)

    /**
     * Cached result of getSavedPriceCalculator; null means the next call rebuilds it from
     * preferences.
     */
    private var exchangePriceCalculator: ExchangePriceCalculator? = null

    /**
     * Returns the cached calculator if there is one. Otherwise it reads the VAT flag (default
     * false) and the price name, and falls back to DEFAULT_PRICE when the stored name matches no
     * ExchangePrice constant.
     */
    override fun getSavedPriceCalculator(): ExchangePriceCalculator {
            if (exchangePriceCalculator != null) {
                return exchangePriceCalculator!!
            }
            val withVat = exchangePreferences.getBoolean(PREFS_KEY_WITH_VAT, false)
            val price = exchangePreferences.getString(PREFS_KEY_PRICE, DEFAULT_PRICE.name)!!
            val priceValue = try {
                ExchangePrice.valueOf(price)
            } catch(e: IllegalArgumentException) {
                DEFAULT_PRICE
            }
            return ExchangePriceCalculatorImpl(
                priceValue,
                withVat,
                features
            ).also {
                exchangePriceCalculator = it
            }
        }

    override fun savePriceCalculator(priceCalculator: ExchangePriceCalculator) {
        exchangePreferences.edit().apply {
            putBoolean(PREFS_KEY_WITH_VAT, priceCalculator.withVat())
            putString(PREFS_KEY_PRICE, priceCalculator.price().name)
        }.apply()
        // Clearing the cache makes the next getSavedPriceCalculator build a calculator from the
        // values just stored.
        exchangePriceCalculator = null
    }

    /**
     * Fetches with UTC-formatted request dates, then applies the insert, update and trim inside
     * one transaction so they are written together.
     */
    override suspend fun download(from: UnixTimestamp, to: UnixTimestamp) {
        val items = fetch(from, to, true)
        database.withTransaction {
            val insertItems = ArrayList<ExchangeItem>()
            val updateItems = ArrayList<ExchangeItem>()
            for (item in items) {
                // Rows are matched by start time in seconds. A start that already exists means an
                // update, and a start repeated within this batch is inserted only once.
                if (exchangeItemDao.exists(item.from.seconds()) == 1) {
                    updateItems.add(item)
                } else if (insertItems.all { it.from.seconds() != item.from.seconds() }) {
                    insertItems.add(item)
                }
            }

            exchangeItemDao.insert(insertItems)
            exchangeItemDao.update(updateItems)

            // Delete older items
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = device.currentTimeMillis()
            calendar.resetToStartOfDay()
            // Moves to the first day of the month, then back by one less than the preferred month
            // count. With a count of 3 in March this lands on the first of January, and that
            // moment in seconds is the cutoff passed to delete.
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            calendar.add(Calendar.MONTH, -(exchangeConfiguration.getPreferredMonthCount() - 1))
            // Runs even when the download returned nothing, so old rows are trimmed on every call.
            exchangeItemDao.delete(calendar.timeInMillis / 1000)
        }

        // Widgets and observers are told about changes only when the response held at least one
        // item.
        if (items.isNotEmpty()) {
            ExchangePriceUpdateWorker.sendAppWidgetUpdateBroadcast(ctx)
            exchangeObservable.sendUpdateEvent()
        }
    }

    override suspend fun fetch(
        from: UnixTimestamp,
        to: UnixTimestamp,
        useUtc: Boolean
    ): List<ExchangeItem> {
        val dateFormat = SimpleDateFormat(API_REQUEST_DATE_FORMAT, Locale.US)

        // Without useUtc the formatter keeps the device's default time zone, so the same instant
        // can format to a different day.
        if (useUtc) {
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
        val dateFrom = dateFormat.format(Date(from.ms()))
        val dateTo = dateFormat.format(Date(to.ms()))
        val response = apiClient.getMarketPrices(dateFrom, dateTo)
        val marketPrices = getMarketPrices(response)
        return getExchangeItems(marketPrices)
    }

    override suspend fun getAll(from: UnixTimestamp, to: UnixTimestamp): List<ExchangeItem> {
        return exchangeItemDao.getAll(from.seconds(), to.seconds())
    }

    override suspend fun getCount(from: UnixTimestamp, to: UnixTimestamp): Int {
        return exchangeItemDao.getCount(from.seconds(), to.seconds())
    }

    /**
     * Returns data.market_prices, or an empty array when either level is missing or has the wrong
     * type; in that case fetch yields no items.
     */
    private fun getMarketPrices(response: JsonObject): JsonArray {
        val data = response.get("data")
        if (data is JsonObject) {
            val marketPricesJsonElement = data.get("market_prices")
            if (marketPricesJsonElement is JsonArray) {
                return marketPricesJsonElement.asJsonArray
            }
        }
        return JsonArray()
    }

    /**
     * Skips entries that are not objects, that lack primitive value and date fields, or whose date
     * cannot be parsed. Each kept entry covers one hour: a date parsed to 3600000 ms gives from
     * 3600 and to 7200 seconds.
     */
    private fun getExchangeItems(array: JsonArray): List<ExchangeItem> {
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat(API_RESPONSE_DATE_FORMAT, Locale.US)
        val origin = ArrayList<ExchangeItem>(array.size())
        array.forEach { marketPrice ->
            if (marketPrice !is JsonObject) return@forEach
            val value = marketPrice.get("value")
            val dateObj = marketPrice.get("date")
            if (value is JsonPrimitive && dateObj is JsonPrimitive) {
                val price = value.asDouble
                val date = try {
                    format.parse(dateObj.asString)
                } catch (e: ParseException) {
                    return@forEach
                }
                calendar.time = date
                // End of the hourly interval
                calendar.add(Calendar.HOUR_OF_DAY, 1)
                origin.add(
                    ExchangeItem(
                        price,
                        UnixTimestamp(date.time / 1000L),
                        UnixTimestamp(calendar.time.time / 1000L)
                    )
                )
            }
        }
        return origin
    }

    companion object {
        val DEFAULT_PRICE = ExchangePrice.CENTS_PER_KWH
        const val PREFS_KEY_WITH_VAT = "withVat"
        const val PREFS_KEY_PRICE = "price"
        const val API_REQUEST_DATE_FORMAT = "yyyy-MM-dd"
        /**
         * Z expects a numeric zone offset, such as +0200, in the response dates.
         */
        const val API_RESPONSE_DATE_FORMAT = "yyyy-MM-dd\'T\'HH:mm:ss.SSSZ"
    }
}
