/*
 * Wraps a single Device read from the JSON key "data". It is a plain class, so equality is by
 * identity.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.client.data.model.Device

class DeviceResponse(
    @Expose
    @SerializedName("data")
    val data: Device?
)
