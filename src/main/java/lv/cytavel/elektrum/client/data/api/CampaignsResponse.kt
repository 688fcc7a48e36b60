/*
 * Gson wrapper for the NPS campaigns list under data. Callers must handle null when that field is
 * missing or null.
 */
package lv.cytavel.elektrum.client.data.api

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import lv.cytavel.elektrum.client.data.model.Campaign

data class CampaignsResponse @Keep constructor(
    @Expose
    @SerializedName("data")
    val data: List<Campaign>?
)
