/*
 * Holds one customer record. Gson annotations map the first four fields to JSON keys, while the
 * flags and banner ids are set separately.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.CustomerType

/**
 * The four unannotated trailing fields are the ones mergeWith replaces with values from a second
 * Customer.
 */
data class Customer(
    @SerializedName(value = "id")
    @Expose
    val id: String,
    @SerializedName(value = "full_name")
    @Expose
    val fullName: SecureString,
    @SerializedName(value = "type")
    @Expose
    val type: CustomerType,
    @SerializedName(value = "is_current_user_primary")
    @Expose
    val primaryUser: Boolean,
    val canSignSolarParkContract: Boolean,
    val showConcludeElectricityContract: Boolean,
    val hasInsurance: Boolean,
    val bannerIds: List<Int>?
)
