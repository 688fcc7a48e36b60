/*
 * Gson parses consumption figures into this class: a list of dated consumptions, a separate list
 * of negative consumptions, an average and a prediction. Each field is nullable and stays null
 * when its key is absent from the JSON.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConsumptionData(
    @Expose
    @SerializedName("consumptions")
    val consumptions: List<Consumption>?,
    @Expose
    @SerializedName("negative_consumptions")
    val negativeConsumptions: List<Consumption>?,
    @Expose
    @SerializedName("average_consumption")
    val averageConsumption: Double?,
    @Expose
    @SerializedName("consumption_prediction")
    val consumptionPrediction: Double?
)
