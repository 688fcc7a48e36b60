/*
 * A single dated consumption value parsed by Gson, with two shared constants in its companion.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields are declared non-null, but Gson sets fields by reflection, so a missing JSON key can
 * still leave them null.
 */
data class Consumption(
        @Expose @SerializedName("date") val date: String,
        @Expose @SerializedName("value") val value: Double) {

    companion object {
        const val QUERY_KEY_OBJECT = "object"
        const val PROJECTION_DAY = 11
    }
}
