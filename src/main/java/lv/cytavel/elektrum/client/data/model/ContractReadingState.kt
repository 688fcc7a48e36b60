/*
 * Per-contract reading-submission status parsed by Gson, with separate electricity and gas flags
 * for whether submission is possible, whether a period is active or upcoming, and whether readings
 * were already submitted.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContractReadingState(
    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("is_electricity_submission_possible")
    val electricitySubmissionPossible: Boolean,

    @Expose
    @SerializedName("is_electricity_period_active")
    val electricityPeriodActive: Boolean,

    @Expose
    @SerializedName("is_electricity_period_upcoming")
    val electricityPeriodUpcoming: Boolean,

    @Expose
    @SerializedName("have_electricity_readings_been_submitted")
    val electricityReadingsBeenSubmitted: Boolean,

    @Expose
    @SerializedName("is_gas_submission_possible")
    val gasSubmissionPossible: Boolean,

    @Expose
    @SerializedName("is_gas_period_active")
    val gasPeriodActive: Boolean,

    @Expose
    @SerializedName("is_gas_period_upcoming")
    val gasPeriodUpcoming: Boolean,

    @Expose
    @SerializedName("have_gas_readings_been_submitted")
    val gasReadingsBeenSubmitted: Boolean
)
