/*
 * Holds the customer list that Gson reads from the JSON key "customers"; the list may be null.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.Customer

data class CustomersData(
    @Expose
    @SerializedName("customers")
    val customers: List<Customer>?,
)
