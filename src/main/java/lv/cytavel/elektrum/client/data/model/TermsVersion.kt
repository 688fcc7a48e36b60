/*
 * Gson-mapped terms version: a date string, a localized document URL and a nullable flag for
 * whether consent was given.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TermsVersion(
      @Expose
      @SerializedName("date")
      val date: String?,

      @Expose
      @SerializedName("url")
      val url: LocalizedString?,

      @Expose
      @SerializedName("has_given_consent")
      val hasGivenConsent: Boolean?
)
