/*
 * Wraps the customers payload found under the JSON key "data", which may be null.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomersResponse(
    @Expose
    @SerializedName("data")
    val data: CustomersData?
)
