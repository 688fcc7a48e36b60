/*
 * Gson reads the JSON "data" array into a list of contacts, which is null when the key is absent.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.Contact

data class ContactsResponse(
    @Expose
    @SerializedName("data")
    val data: List<Contact>?
)
