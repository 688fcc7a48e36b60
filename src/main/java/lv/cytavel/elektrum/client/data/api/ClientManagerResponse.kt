/*
 * Gson maps the JSON "data" object into a nullable client manager payload.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClientManagerResponse(
    @Expose
    @SerializedName("data")
    val data: ClientManagerData?
)
