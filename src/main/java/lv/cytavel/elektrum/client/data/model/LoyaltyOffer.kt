/*
 * Describes one loyalty offer as read from JSON, with @SerializedName mapping snake_case keys such
 * as image_url and coupon_active_till to camelCase Kotlin properties.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only id, order and isFeatured are declared non-null; the coupon validity dates stay as raw
 * strings rather than parsed dates.
 */
data class LoyaltyOffer(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("image_url") val imageUrl: String?,
    @Expose @SerializedName("discount_percentage") val discountPercentage: Int?,
    @Expose @SerializedName("coupon_active_from") val activeFrom: String?,
    @Expose @SerializedName("coupon_active_till") val activeTill: String?,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("order") val order: Int,
    @Expose @SerializedName("is_featured") val isFeatured: Boolean,
    @Expose @SerializedName("download") val download: Download?
)
