/*
 * Gson reads the "data" key as a Submission list, and data stays null when that key is absent.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.Submission

data class SubmissionsResponse(
    @SerializedName("data")
    @Expose
    val data: List<Submission>?
)
