/*
 * Holds the parsed consent-required flag and consent list; Gson leaves either one null when its
 * JSON key is missing.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.Consent

data class ConsentData(
    @Expose
    @SerializedName("is_consent_required")
    val consentRequired: Boolean?,
    @Expose
    @SerializedName("consents")
    val consents: List<Consent>?
)
