/*
 * Models one product that Gson parses from snake_case keys such as is_shown_in_business_mode.
 * Visibility comes from a general flag, separate private-mode and business-mode flags, and an
 * optional list of locale strings, beside an integer order and an optional link.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Product(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("name")
    val name: LocalizedString?,
    @Expose
    @SerializedName("order")
    val order: Int,
    @Expose
    @SerializedName("link")
    val link: Link?,
    @Expose
    @SerializedName("is_visible")
    val visible: Boolean,
    @Expose
    @SerializedName("is_shown_in_private_mode")
    val shownInPrivateMode: Boolean,
    @Expose
    @SerializedName("is_shown_in_business_mode")
    val shownInBusinessMode: Boolean,
    @Expose
    @SerializedName("locale_visibility")
    val localeVisibility: List<String>?
)
