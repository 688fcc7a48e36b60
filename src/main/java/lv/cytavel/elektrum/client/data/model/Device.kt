/*
 * Maps one device record both to the "devices" Room table and to JSON through Gson, with appId as
 * the primary key in both. The market price alerts travel only in JSON: Room skips that field and
 * instead links alerts through the device_market_price_alerts join table, read back via
 * DeviceWithMarketPriceAlerts. The secondary constructor lets Room build a row without the ignored
 * list.
 */
package lv.cytavel.elektrum.client.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the has_* flags and market_price_settings get explicit column names matching their JSON
 * keys. Because Device has no no-arg constructor, Gson creates it without running any constructor,
 * so marketPriceAlerts comes out null, not empty, when the JSON omits it.
 */
@Entity(tableName = "devices")
data class Device(

    @PrimaryKey
    @Expose
    @SerializedName("app_id")
    val appId: String,

    @Expose
    @SerializedName("platform")
    val platform: String?,

    @Expose
    @SerializedName("locale")
    val locale: String?,

    @Expose
    @SerializedName("notifiable")
    val notifiable: Boolean?,

    @ColumnInfo(name = "has_user_id_private")
    @Expose
    @SerializedName("has_user_id_private")
    val hasUserIdPrivate: Boolean?,

    @ColumnInfo(name = "has_user_id_business")
    @Expose
    @SerializedName("has_user_id_business")
    val hasUserIdBusiness: Boolean?,

    @ColumnInfo(name = "has_firebase_token")
    @Expose
    @SerializedName("has_firebase_token")
    val hasFirebaseToken: Boolean?,

    @ColumnInfo(name = "market_price_settings")
    @Expose
    @SerializedName("market_price_settings")
    val marketPriceSettings: MarketPriceSettings?,

    @Ignore
    @Expose
    @SerializedName("market_price_alerts")
    val marketPriceAlerts: List<MarketPriceAlert>? = mutableListOf()
) {

    // Leaves marketPriceAlerts at its empty default.
    constructor(
        appId: String,
        platform: String?,
        locale: String?,
        notifiable: Boolean?,
        hasUserIdPrivate: Boolean?,
        hasUserIdBusiness: Boolean?,
        hasFirebaseToken: Boolean?,
        marketPriceSettings: MarketPriceSettings?
    ) : this(
        appId,
        platform,
        locale,
        notifiable,
        hasUserIdPrivate,
        hasUserIdBusiness,
        hasFirebaseToken,
        marketPriceSettings,
        mutableListOf()
    )
}
