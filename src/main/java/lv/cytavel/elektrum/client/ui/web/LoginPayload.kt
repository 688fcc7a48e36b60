/*
 * Nullable login fields that Gson fills from JSON keys of the same names.
 */
package lv.cytavel.elektrum.client.ui.web

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves null.
 */
data class LoginPayload(
    @Expose
    @SerializedName("authorizationToken")
    val authorizationToken: String?,

    @Expose
    @SerializedName("customerId")
    val customerId: String?,

    @Expose
    @SerializedName("userId")
    val userId: String?,

    @Expose
    @SerializedName("employeeId")
    val employeeId: String?
)
