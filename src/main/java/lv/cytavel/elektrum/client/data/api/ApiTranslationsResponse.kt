/*
 * Gson wrapper that holds the data object of the response returned by getApiTranslations.
 */
package lv.cytavel.elektrum.client.data.api

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiTranslationsResponse @Keep constructor(

    @Expose
    @SerializedName("data")
    val data: ApiTranslationsData,
)
