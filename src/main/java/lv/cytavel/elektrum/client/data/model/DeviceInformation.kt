/*
 * Carries device details as JSON through Gson; unlike Device it holds the actual user ids and
 * Firebase token rather than has_* flags, and no Room table stores it.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only appId is non-null; any other field may be absent and arrives as null.
 */
data class DeviceInformation(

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

    @Expose
    @SerializedName("user_id_private")
    val userIdPrivate: String?,

    @Expose
    @SerializedName("user_id_business")
    val userIdBusiness: String?,

    @Expose
    @SerializedName("firebase_token")
    val firebaseToken: String?
)
