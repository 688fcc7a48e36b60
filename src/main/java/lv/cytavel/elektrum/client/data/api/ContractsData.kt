/*
 * Holds the contracts payload that Gson reads from JSON: a contract list that may be null, plus
 * three flags, each bound to its key by @SerializedName and marked @Expose.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.Contract

data class ContractsData(
    @Expose
    @SerializedName("contracts")
    val contracts: List<Contract>?,

    @Expose
    @SerializedName("can_sign_solar_park_contract")
    val canSignSolarParkContract: Boolean,

    @Expose
    @SerializedName("show_conclude_electricity_contract")
    val showConcludeElectricityContract: Boolean,

    @Expose
    @SerializedName("has_insurance")
    val hasInsurance: Boolean
)
