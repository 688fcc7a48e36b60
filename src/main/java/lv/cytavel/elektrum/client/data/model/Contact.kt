/*
 * Holds one contact entry as Gson reads or writes it, with each property tied to its JSON key by
 * annotations.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.common.localization.Language

/**
 * SerializedName fixes the JSON key, so Kotlin property names can change without changing the wire
 * format. Expose marks the fields Gson handles when it is configured to require that annotation.
 * Every property except id and sequence is nullable.
 */
data class Contact(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("sequence") val sequence: Int,
    @Expose @SerializedName("name") val name: LocalizedString?,
    @Expose @SerializedName("description") val description: LocalizedString?,
    @Expose @SerializedName("locale_visibility") val localeVisibility: List<Language>?,
    @Expose @SerializedName("is_shown_in_private_mode") val shownInPrivateMode: Boolean?,
    @Expose @SerializedName("is_shown_in_business_mode") val shownInBusinessMode: Boolean?,
    @Expose @SerializedName("icon_image_url") val iconImageUrl: String?,
    @Expose @SerializedName("action") val action: Action?
)
