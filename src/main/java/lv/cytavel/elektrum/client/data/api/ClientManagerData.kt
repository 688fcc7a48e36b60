/*
 * Gson model of the client_manager object. Its nullable type covers a reply where the manager is
 * missing or null.
 */
package lv.cytavel.elektrum.client.data.api

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import lv.cytavel.elektrum.client.data.model.ClientManager

data class ClientManagerData @Keep constructor(

    @Expose
    @SerializedName("client_manager")
    val clientManager: ClientManager?,
)
