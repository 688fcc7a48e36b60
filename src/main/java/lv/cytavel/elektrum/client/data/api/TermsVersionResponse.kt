/*
 * Outer envelope whose "data" key Gson parses into a single TermsVersion object, which stays null
 * when absent.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.TermsVersion

data class TermsVersionResponse(
    @SerializedName("data")
    @Expose
    val data: TermsVersion?
)
