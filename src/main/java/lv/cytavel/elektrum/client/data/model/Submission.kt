/*
 * Gson-mapped record of one submission entry. Its JSON keys are set by @SerializedName and fill an
 * id, customer type, display order, an unpaid-invoices flag, an icon URL, a localized title and
 * url, an external-browser flag, and a per-language map of visibility flags.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.HashMap

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.common.localization.Language

/**
 * Gson fills fields by reflection, so a key missing from the JSON leaves a nullable field null.
 */
data class Submission(
      @Expose
      @SerializedName("id")
      val id: Int,

      @Expose
      @SerializedName("person_type")
      val customerType: CustomerType?,

      @Expose
      @SerializedName("order")
      val order: Int,

      @Expose
      @SerializedName("is_for_unpaid_invoices")
      val forUnpaidInvoices: Boolean,

      @Expose
      @SerializedName("icon_image_url")
      val iconImageUrl: String?,

      @Expose
      @SerializedName("title")
      val title: LocalizedString?,

      @Expose
      @SerializedName("url")
      val url: LocalizedString?,

      @Expose
      @SerializedName("is_visible")
      val visibility: HashMap<Language, Boolean>?,

      @Expose
      @SerializedName("open_in_external_browser")
      val openInExternalBrowser: Boolean
)
