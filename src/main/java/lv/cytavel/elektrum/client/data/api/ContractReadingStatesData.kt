/*
 * Gson reads the "contract_reading_states" array into a list of per-contract reading states, which
 * stays null when the key is absent.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.ContractReadingState

data class ContractReadingStatesData(
    @Expose
    @SerializedName("contract_reading_states")
    val contractReadingStates: List<ContractReadingState>?
)
