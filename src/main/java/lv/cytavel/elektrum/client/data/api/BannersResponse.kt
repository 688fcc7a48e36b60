/*
 * Gson wrapper for the banners endpoint. The nullable data yields null, not an empty list, when
 * the field is absent.
 */
package lv.cytavel.elektrum.client.data.api

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import lv.cytavel.elektrum.client.data.model.Banner

data class BannersResponse @Keep constructor(
    @Expose
    @SerializedName("data")
    val data: List<Banner>?
)
