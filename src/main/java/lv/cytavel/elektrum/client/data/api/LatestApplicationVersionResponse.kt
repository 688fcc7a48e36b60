/*
 * Wraps the LatestApplicationVersion record that Gson reads from the JSON key "data"; the record
 * may be null.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.LatestApplicationVersion

data class LatestApplicationVersionResponse(
    @Expose
    @SerializedName("data")
    val data: LatestApplicationVersion?
)
