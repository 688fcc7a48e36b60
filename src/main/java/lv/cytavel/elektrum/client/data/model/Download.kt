/*
 * Gson model of two optional download values, pdf and wallet; either may be null.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Download(

    @Expose
    @SerializedName("pdf")
    val pdf: String?,

    @Expose
    @SerializedName("wallet")
    val wallet: String?
)
