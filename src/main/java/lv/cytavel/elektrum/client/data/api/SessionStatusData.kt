/*
 * Session check body: Gson fills accessToken from "access_token" and valid from "is_valid", each
 * null when its key is absent.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SessionStatusData(
    @SerializedName("access_token")
    @Expose
    val accessToken: String?,

    @SerializedName("is_valid")
    @Expose
    val valid: Boolean?
)
