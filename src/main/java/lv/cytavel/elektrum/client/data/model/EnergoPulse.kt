/*
 * Holds one Gson-mapped record with an optional index and rating plus flags for imprecise
 * readings, multiple objects and whether data exists.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EnergoPulse(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("ep_index") val epIndex: String?,
    @Expose @SerializedName("ep_rating") val epRating: Rating?,
    @Expose @SerializedName("is_reading_imprecise") val readingImprecise: Boolean,
    @Expose @SerializedName("has_multiple_objects") val hasMultipleObjects: Boolean,
    @Expose @SerializedName("has_data") val hasData: Boolean
) {
    enum class Rating {
        MULTIPLE_OBJECTS, BAD, GOOD, AVERAGE;

        /**
         * Lowercases the constant name, so GOOD prints as "good"; Gson still maps the enum by its
         * name.
         */
        override fun toString(): String {
            return name.lowercase()
        }
    }
}
