/*
 * Lists the two price units with their display strings; Gson reads them from the names mWh and
 * kWh, which toNotificationPowerUnit also returns.
 */
package lv.cytavel.elektrum.client.data.model

import androidx.annotation.StringRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.R

enum class ExchangePrice(@StringRes val stringResId: Int) {
    @Expose @SerializedName("mWh") EURO_PER_MHW(R.string.euro_per_mwh),
    @Expose @SerializedName("kWh") CENTS_PER_KWH(R.string.cents_per_kwh);

    fun toNotificationPowerUnit(): String {
        return when (this) {
            EURO_PER_MHW -> "mWh"
            CENTS_PER_KWH -> "kWh"
        }
    }
}
