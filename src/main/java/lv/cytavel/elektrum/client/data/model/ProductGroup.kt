/*
 * Models a product group that Gson parses with the same visibility flags and locale list as
 * Product, plus an icon URL and its nested products.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductGroup @JvmOverloads constructor(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("name")
    val name: LocalizedString?,
    @Expose
    @SerializedName("icon_url")
    val iconUrl: String?,
    @Expose
    @SerializedName("order")
    val order: Int,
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
    val localeVisibility: List<String>?,
    @Expose
    @SerializedName("products")
    val products: MutableList<Product>? = ArrayList()
)
