/*
 * Gson reads the "data" key as a ProductGroup list, and data stays null when that key is absent.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.ProductGroup

data class ProductsResponse(
    @SerializedName("data")
    @Expose
    val data: List<ProductGroup>?
)
