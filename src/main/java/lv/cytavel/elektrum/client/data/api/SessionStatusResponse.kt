/*
 * Outer envelope whose "data" key Gson parses into a SessionStatusData, or null if missing.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SessionStatusResponse(
    @SerializedName("data")
    @Expose
    val data: SessionStatusData?
)
