/*
 * Gson-mapped settings for the readings reminder: whether it is enabled, and the day of month,
 * hour and minute it should fire.
 */
package lv.cytavel.elektrum.client.notifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReadingsNotificationConfiguration (

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean,

    @Expose
    @SerializedName("dayOfMonth")
    var dayOfMonth: Int,

    @Expose
    @SerializedName("hourOfDay")
    var hourOfDay: Int,

    @Expose
    @SerializedName("minute")
    var minute: Int,
)
